/*
 * Builds the WbcApi Retrofit service for ApiConfig's base URL on the first request, then keeps
 * returning that same static instance. The instance is also cached under its URL.
 */
package api;

import android.util.ArrayMap;

import network.RetrofitManager;

import config.ApiConfig;

public abstract class ApiProvider {
    private static ArrayMap serviceCache = new ArrayMap();
    private static WbcApi api;

    private static Object createService(Class c, String url) {
        Object object = RetrofitManager.createRetrofit(url).create(c);
        // Once this entry is stored the cache size is non-zero, which stops getApi from building
        // the service again.
        serviceCache.put(url,object);
        return object;
    }


    // The service is only built while the cache is still empty
    public static WbcApi getApi(){
        if (serviceCache.size() == 0) {
            api = (WbcApi) createService(WbcApi.class, ApiConfig.getBaseUrl());
        }
        return api;
    }



}
