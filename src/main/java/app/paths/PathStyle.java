package app.paths;

/**
 * The style half of app.pairs.PathPair; PathPair only holds it.
 */
public interface PathStyle {}
