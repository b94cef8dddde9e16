/*
 * Transition factory whose create wraps each target and image result in a NoneTransition. Every
 * instance equals every other, and hashCode comes from the class, so equal factories always share
 * a hash.
 */
package app.bindings;

import coil.request.ImageResult;

import coil.transition.NoneTransition;

public final class ComponentFactory implements coil.transition.Transition.Factory {
    @Override
    public final NoneTransition create(coil.transition.TransitionTarget myInputs, ImageResult bundle) {
        NoneTransition viewModel = new NoneTransition(myInputs, bundle);
        return viewModel;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ComponentFactory;
    }

    @Override
    public final int hashCode() {
        return ComponentFactory.class.hashCode();
    }
}
