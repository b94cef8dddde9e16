/*
 * Verbs naming path segment kinds, including close and end markers.
 */
package graphics.path;

public enum PathVerb {
    Move,

    Line,

    Quadratic,

    Conic,

    Cubic,

    Close,

    Done
}
