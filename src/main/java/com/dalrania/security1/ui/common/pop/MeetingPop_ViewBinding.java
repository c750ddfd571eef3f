/*
 * Wires MeetingPop's two text views and its sign button from a source view, giving the button a
 * debounced click that calls target.onClick(). Each lookup is required and fails if its id is
 * absent from the layout. unbind clears the fields and the click listener; a second unbind throws.
 */
package com.dalrania.security1.ui.common.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class MeetingPop_ViewBinding implements Unbinder {
    private MeetingPop target;

    private View popMeetingSignView;

    public MeetingPop_ViewBinding(MeetingPop target) {
        // Uses the popup itself as the view tree to search.
        this(target, target);
    }

    public MeetingPop_ViewBinding(final MeetingPop target, View source) {
        this.target = target;

        target.popMeetingContent = Utils.findRequiredViewAsType(source, R.id.pop_meeting_content, "field 'popMeetingContent'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        // A single lookup serves both the popMeetingSign field and the click listener.
        // popMeetingSignView is kept so that unbind can remove that listener.
        View view = Utils.findRequiredView(source, R.id.pop_meeting_sign, "field 'popMeetingSign' and method 'onClick'");
        target.popMeetingSign = Utils.castView(view, R.id.pop_meeting_sign, "field 'popMeetingSign'", TextView.class);
        popMeetingSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MeetingPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.popMeetingContent = null;
        target.time = null;
        target.popMeetingSign = null;

        popMeetingSignView.setOnClickListener(null);
        popMeetingSignView = null;
    }
}
