// Stand-in for the OkGo HTTP library (not served on the registries reached here): only the members
// the app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** Receives a request's answer as text, on the main thread. */
public abstract class StringCallback {

    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }
}
