package com.renravex.ehome.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.renravex.ehome.AppTest;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.RegistrationProtocolActivity;

import org.robolectric.Robolectric;

/** A test that reads the agreements. */
public abstract class Screens extends AppTest {

    /** Opens the agreement screen the intent names and fetches the page its web view loads. */
    protected static String agreementPage(Intent intent) throws Exception {
        // Check the target first, so a wrong screen fails here rather than in setup.
        assertEquals(RegistrationProtocolActivity.class.getName(), intent.getComponent().getClassName());
        RegistrationProtocolActivity page = Robolectric.buildActivity(RegistrationProtocolActivity.class, intent).setup().get();
        // Returns the page text behind the last loaded url, so tests compare content, not
        // addresses.
        return fetch(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
