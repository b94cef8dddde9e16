package components;

import dagger.hilt.internal.GeneratedComponentManager;

/** What owns the application component: Hilt's entry points reach it through generatedComponent(). */
public interface ComponentOwner extends GeneratedComponentManager<Object> {}
