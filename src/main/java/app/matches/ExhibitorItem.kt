/*
 * Pairs a MatchEntity with an Int id through StampedValue.
 */
package app.matches

import app.data.model.MatchEntity

public class ExhibitorItem(exhibitor: MatchEntity, id: Int)
    : StampedValue<MatchEntity>(exhibitor, id)
