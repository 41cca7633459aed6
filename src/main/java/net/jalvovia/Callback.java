/*
 * Receives the outcome of a call: either its Response or the IOException that made it fail.
 */
package net.jalvovia;

import java.io.IOException;

public interface Callback {

    void onResponse(Call call, Response response);

    void onFailure(Call call, IOException e);
}
