/*
 * Immutable carrier for an operation result. Its three values are fixed in the constructor and
 * read back unchanged through the getters.
 */
package com.dalrania.base.event;

/** EventBus 事件：一次操作的结果，what 为事件码（如 4009 微信支付结果），arg 为结果码，obj 为附带数据。 */
public class OperatorEvent {

    private final int what;
    private final int arg;
    private final Object obj;

    public OperatorEvent(int what, int arg, Object obj) {
        this.what = what;
        this.arg = arg;
        this.obj = obj;
    }

    public int getWhat() {
        return what;
    }

    public int getArg() {
        return arg;
    }

    public Object getObj() {
        return obj;
    }
}
