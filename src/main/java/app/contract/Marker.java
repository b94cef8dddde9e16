/*
 * Declares an empty interface that only inherits BetGridItemsLambda's contract.
 */
package app.contract;

import app.bet.BetGridItemsLambda;

public interface Marker extends BetGridItemsLambda {}
