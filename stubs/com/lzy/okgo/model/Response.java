// Stand-in for the OkGo HTTP library (not served on the registries reached here): only the members
// the app calls.
package com.lzy.okgo.model;

/** An HTTP answer: its body, null when no answer came. */
public class Response<T> {

    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
