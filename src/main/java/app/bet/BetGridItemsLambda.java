package app.bet;

/**
 * The supertype app.contract.Marker extends; like Marker it declares no members.
 */
public interface BetGridItemsLambda {}
