// Stand-in for Firebase Analytics (no analytics service here): logged events are kept in memory in LOGGED_EVENTS as "name:content_type".
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    /** Every logged event, oldest first, as "name:content_type" (just "name" without a content type). */
    public static final List<String> LOGGED_EVENTS = new ArrayList<>();

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        String contentType = params == null ? null : params.getString(Param.CONTENT_TYPE);
        LOGGED_EVENTS.add(contentType == null ? name : name + ":" + contentType);
    }

    public static class Param {
        public static final String CONTENT_TYPE = "content_type";
    }

    public static class Event {
        public static final String SELECT_CONTENT = "select_content";
    }
}
