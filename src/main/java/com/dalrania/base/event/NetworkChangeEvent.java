package com.dalrania.base.event;

/** EventBus 事件：网络状态变化（BaseFragment.onNetworkChangeEvent 订阅）。 */
public class NetworkChangeEvent {
}
