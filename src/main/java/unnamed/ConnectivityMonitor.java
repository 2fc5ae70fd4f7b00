/*
 * Tracks the device's connection type as an integer code and pushes changes to weakly held
 * listeners. Creating the single monitor registers a receiver for connectivity broadcasts. Each
 * broadcast is mapped to a code and passed to notifyListeners, which compares and stores it under
 * the lock and calls the listeners only when it changed. Reads take the same lock. The listener
 * list is copy-on-write, so entries can be removed while it is being iterated.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.google.android.exoplayer2.util.Util;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConnectivityMonitor {
    /**
     * Created lazily by getInstance, so only the first caller's context registers the receiver.
     */
    public static ConnectivityMonitor instance;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Weak references let listeners be collected. References found cleared are removed during
     * notification.
     */
    public final CopyOnWriteArrayList<WeakReference<ConnectivityListener>> listeners = new CopyOnWriteArrayList<>();
    public final Object lock = new Object();
    /**
     * Starts at 0, the same code an undetected network gets, so a first report of 0 notifies no
     * one.
     */
    public int connectionType = 0;

    public final class ConnectivityReceiver extends BroadcastReceiver {
        public ConnectivityReceiver() {
        }

        // Maps the active network to a connection type code and reports it.
        @Override
        public void onReceive(Context context, Intent intent) {
            int networkType = 0;
            // With no manager, or when reading the network is denied, the code stays 0.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            detect:
            {
                if (connectivityManager != null) {
                    NetworkInfo networkInfo;
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        break detect;
                    }
                    // A missing or disconnected network reports 1.
                    if (networkInfo != null && networkInfo.isConnected()) {
                        int type = networkInfo.getType();
                        // Mobile types fall through to the subtype switch. Wifi reports 2, WiMAX
                        // 5, ethernet 7, and any other type 8.
                        if (type != ConnectivityManager.TYPE_MOBILE) {
                            if (type == ConnectivityManager.TYPE_WIFI) {
                                networkType = 2;
                                break detect;
                            }
                            if (type != ConnectivityManager.TYPE_MOBILE_DUN && type != ConnectivityManager.TYPE_MOBILE_HIPRI) {
                                if (type == ConnectivityManager.TYPE_WIMAX) {
                                    networkType = 5;
                                } else if (type != ConnectivityManager.TYPE_ETHERNET) {
                                    networkType = 8;
                                } else {
                                    networkType = 7;
                                }
                                break detect;
                            }
                        }
                        int subtype = networkInfo.getSubtype();
                        // LTE reports 5, IWLAN 2, and unlisted subtypes 6.
                        switch (subtype) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                            case TelephonyManager.NETWORK_TYPE_GSM:
                                // 2G-class subtypes report 3.
                                networkType = 3;
                                break;
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                // 3G-class subtypes report 4.
                                networkType = 4;
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                networkType = 5;
                                break;
                            case TelephonyManager.NETWORK_TYPE_IWLAN:
                                networkType = 2;
                                break;
                            case TelephonyManager.NETWORK_TYPE_NR:
                                // NR is mapped only from API 29; below that the code stays 0.
                                if (Util.SDK_INT >= 29) {
                                    networkType = 9;
                                }
                                break;
                            default:
                                networkType = 6;
                                break;
                        }
                    } else {
                        networkType = 1;
                    }
                }
            }
            // From API 31 an LTE code is not reported directly here. A telephony callback adapter
            // is built around the monitor, registered on the main executor and then unregistered.
            if (Util.SDK_INT >= 31 && networkType == 5) {
                ConnectivityMonitor monitor = ConnectivityMonitor.this;
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    // A missing telephony service throws NullPointerException here, which the
                    // catch below turns into a plain report of 5.
                    Objects.requireNonNull(telephonyManager);
                    TelephonyCallbackAdapter adapter = new TelephonyCallbackAdapter(monitor);
                    telephonyManager.registerTelephonyCallback(context.getMainExecutor(), adapter);
                    telephonyManager.unregisterTelephonyCallback(adapter);
                    return;
                } catch (RuntimeException e) {
                    ConnectivityMonitor.notifyListeners(monitor, 5);
                    return;
                }
            }
            ConnectivityMonitor.notifyListeners(ConnectivityMonitor.this, networkType);
        }
    }

    /**
     * Synchronized, so concurrent first calls still create a single monitor. Later calls ignore
     * their context.
     */
    public static synchronized ConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectivityMonitor(context);
        }
        return instance;
    }

    /**
     * Static so the receiver can call it with its outer monitor. For example, a stored 2 and a new
     * 2 return early, while a stored 2 and a new 5 store 5 and notify. Listeners are called
     * outside the lock.
     */
    public static void notifyListeners(ConnectivityMonitor monitor, int connectionType) {
        synchronized (monitor.lock) {
            if (monitor.connectionType == connectionType) {
                return;
            }
            monitor.connectionType = connectionType;
        }
        for (WeakReference<ConnectivityListener> reference : monitor.listeners) {
            ConnectivityListener connectivityListener = reference.get();
            if (connectivityListener != null) {
                connectivityListener.onConnectionChanged(connectionType);
            } else {
                // Removal does not disturb the loop, which walks the list's snapshot.
                monitor.listeners.remove(reference);
            }
        }
    }

    /**
     * The locked read pairs with the locked write in notifyListeners.
     */
    public int getConnectionType() {
        int i;
        synchronized (this.lock) {
            i = this.connectionType;
        }
        return i;
    }

    public interface ConnectivityListener {
        void onConnectionChanged(int i);
    }

    public ConnectivityMonitor(Context context) {
        ConnectivityReceiver receiver = new ConnectivityReceiver();
        IntentFilter filter = new IntentFilter();
        // Only this action reaches the receiver, so the code stays 0 until the first such
        // broadcast is handled.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(receiver, filter);
    }
}
