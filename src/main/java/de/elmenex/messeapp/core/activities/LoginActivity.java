package de.elmenex.messeapp.core.activities;

import android.os.Bundle;

import de.elmenex.messeapp.core.R;

/**
 * Onboarding and login: the nav host without toolbar on the default (onboarding) graph. The topic
 * picker starts it for a result (OK once onboarding is done or skipped, CANCELED otherwise).
 */
public class LoginActivity extends HiltLoginActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navhost_without_toolbar);
        initContent();
    }
}
