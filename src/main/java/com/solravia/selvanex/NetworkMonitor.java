/*
 * Keeps one process-wide monitor that asks the system for a cellular network with internet
 * capability and reports that network to a NetworkListener. A network obtained earlier is reused
 * if it has not been reported lost and the system still says it is available. Otherwise any
 * earlier callback is unregistered and a fresh request is made, and its callback records the
 * network and passes it on. When no ConnectivityManager exists or the request throws, the listener
 * receives null instead.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import java.lang.reflect.Method;

public class NetworkMonitor {

    public static volatile NetworkMonitor instance;

    /**
     * Double-checked locking on the volatile field creates the monitor only once. The context
     * passed by the first caller is the one used, and later contexts are ignored.
     */
    public static NetworkMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor(context);
                }
            }
        }
        return instance;
    }

    public ConnectivityManager connectivityManager;
    public ConnectivityManager.NetworkCallback networkCallback;
    public Network network;
    // Set when the requested network is lost, cleared when one becomes available
    public boolean available;


    /**
     * If the service lookup throws, connectivityManager stays null and every later requestNetwork
     * reports null at once.
     */
    public NetworkMonitor(Context context) {
        try {
            connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void requestNetwork(NetworkListener listener) {
        if (connectivityManager != null) {
            // This is the reuse path: a cached network that was not lost and still reports itself
            // available goes to the listener without a new request.
            if (network != null && !available) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.isAvailable()){
                    listener.onNetwork(network);
                    return;
                }
            }
            if (networkCallback != null){
                try {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                } catch (Exception ignored) {
                    networkCallback = null;
                }
            }
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .build();

            // The callback caches the network and clears the lost flag after notifying the
            // listener. If the listener throws, the cache is dropped and the listener is called
            // again with null.
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network _network) {
                    try {
                        network = _network;
                        listener.onNetwork(_network);
                        available = false;
                    } catch (Exception e){
                        network = null;
                        listener.onNetwork(null);
                    }
                }

                @Override
                public void onLost(Network network) {
                    available = true;
                }
            };

            try {
                connectivityManager.requestNetwork(request, networkCallback);
                return;
            } catch (Exception ignored){
            }
        }
        listener.onNetwork(null);
    }

    /**
     * Reads the mobile data switch by reflection on a non-public ConnectivityManager method. Any
     * failure, including the method being absent, yields false.
     */
    public static boolean isMobileDataEnabled(ConnectivityManager connectivityManager) {
        try {
            Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            return (boolean) method.invoke(connectivityManager);
        } catch (Exception ignored) {

        }
        return false;
    }

    /**
     * Returns the value it stored, so the assignment can be used inside an expression.
     */
    public static boolean setAvailable(NetworkMonitor monitor, boolean available) {
        monitor.available = available;
        return available;
    }
}
