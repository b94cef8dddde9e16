package app.paths;

/**
 * The path data half of app.pairs.PathPair; PathPair only holds it.
 */
public interface PathData {}
