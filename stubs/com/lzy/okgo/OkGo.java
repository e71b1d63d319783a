// Stand-in for the OkGo HTTP library (not served on the registries reached here): only the members
// the app calls. The HTTP itself is okhttp's.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

public class OkGo {

    /** A GET of url; T is the answer's type, a String for a StringCallback. */
    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
