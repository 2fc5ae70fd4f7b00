package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * Telephony display-info callback (API 31+) that tells a {@link ConnectivityMonitor} whether a
 * 4G connection is really 5G non-standalone: it reports code 10 (5G NSA) when the display info
 * overrides the network type to NR NSA, NR NSA mmWave or NR advanced, and code 5 (4G) otherwise.
 */
public final class TelephonyCallbackAdapter extends TelephonyCallback
        implements TelephonyCallback.DisplayInfoListener {
    public final ConnectivityMonitor monitor;

    public TelephonyCallbackAdapter(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        boolean is5gNsa = overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                || overrideNetworkType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        ConnectivityMonitor.notifyListeners(monitor, is5gNsa ? 10 : 5);
    }
}
