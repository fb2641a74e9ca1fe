/*
 * Exposes drawable resource IDs from the core module's R class under generic ICON_* names, so
 * callers refer to these constants instead.
 */
package app.list2;

import de.elmenex.messeapp.core.R;

/**
 * 공통 Drawable 리소스 ID
 */
public final class DrawableResources {
    public static final int ICON_PRIMARY = R.drawable.details_quarterly_financial_statemen;
    public static final int ICON_SECONDARY = R.drawable.details_report_published;
    public static final int ICON_TERTIARY = R.drawable.details_report_completions_info;
    public static final int ICON_QUATERNARY = R.drawable.details_report_client_communication;
}
