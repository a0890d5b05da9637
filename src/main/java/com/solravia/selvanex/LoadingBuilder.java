package com.solravia.selvanex;

/**
 * Builder whose build methods return a {@link BuildResult}.
 */
public abstract class LoadingBuilder extends BuilderBase {


    @Override
    public abstract <K, V> BuildResult build();

    @Override
    public <K, V> BuildResult build(BuildOptions options) {
        // Throws ClassCastException if the base build returns anything other than a BuildResult.
        return (BuildResult) super.build(options);
    }
}
