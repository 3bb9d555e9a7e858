// Stands in for Xiaomi MIMC SDK's MIMCTokenFetcher: the app's way of getting the user's chat token. It returns
// the token service's reply ({"code":200,"data":{"token":...}}) or the bare token.
package com.xiaomi.mimc;

public interface MIMCTokenFetcher {
    String fetchToken() throws Exception;
}
