package app.bindings;

import H0.k_2;

import callback.m_2;

public final class ComponentFactory implements BetValidation.Factory {
    @Override
    public final m_2 create(BidUiState myInputs, k_2 bundle) {
        m_2 viewModel = new m_2();
        viewModel.a = myInputs;
        return viewModel;
    }

    @Override
    public final boolean equals(Object o) {
        // All instances compare equal, matching the class-based hashCode.
        return o instanceof ComponentFactory;
    }

    @Override
    public final int hashCode() {
        return ComponentFactory.class.hashCode();
    }
}
