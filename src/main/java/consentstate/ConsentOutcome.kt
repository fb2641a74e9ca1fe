/*
 * Closed set of two consent results, accepted or declined, as singletons.
 */
package consentstate

sealed class ConsentOutcome {

  object Accepted : ConsentOutcome()

  object Declined : ConsentOutcome()

}
