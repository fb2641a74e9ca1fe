package de.elmenex.stuttgart;

import app.action.PageManager;

/**
 * The branding's page manager; the component passes it as the branded AppComponent.
 */
public class DashboardPageItemProvider extends PageManager {
}
