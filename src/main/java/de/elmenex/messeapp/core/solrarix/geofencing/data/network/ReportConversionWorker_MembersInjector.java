/*
 * Two static setters fill the worker's reportPotentialConversions and dispatcher fields one at a
 * time. They do not depend on each other, so each field stays unset until its own setter has run.
 */
package de.elmenex.messeapp.core.solrarix.geofencing.data.network;

import app.consent.service.ReportPotentialConversions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Field setters for ReportConversionWorker's injected members.
 */
public final class ReportConversionWorker_MembersInjector {
  private ReportConversionWorker_MembersInjector() {
  }

  public static void injectReportPotentialConversions(ReportConversionWorker instance,
      ReportPotentialConversions reportPotentialConversions) {
    instance.reportPotentialConversions = reportPotentialConversions;
  }

  public static void injectDispatcher(ReportConversionWorker instance, CoroutineDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
