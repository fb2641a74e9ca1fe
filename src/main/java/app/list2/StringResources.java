/*
 * Exposes string resource IDs from the core module's R class under generic TEXT_* names.
 */
package app.list2;

import de.elmenex.messeapp.core.R;

/**
 * 공통 String 리소스 ID
 */
public final class StringResources {
    public static final int TEXT_PRIMARY = R.string.organization_annual_report;
    public static final int TEXT_SECONDARY = R.string.contact;
}
