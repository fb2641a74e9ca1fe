package de.elmenex.messeapp.core.activities;

/**
 * Implemented by the generated activity component so InjectingFeatureActivity can inject a
 * FeatureActivity (the fields of BaseDrawerActivity).
 */
public interface FeatureActivityComponent {
    void injectFeature(FeatureActivity activity);
}
