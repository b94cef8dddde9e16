package graphics.path;

/**
 * Holds the values of {@link PathVerb}.
 */
public abstract class PathVerbs {

    /**
     * Cache verb values.
     */
    public final static PathVerb[] verbs = PathVerb.values();

}
