package com.solravia.selvanex;

/**
 * Joins the upstream source with an other Publisher: each side is subscribed
 * through its own {@link LeftRightSubscriber}, both tracked by a
 * {@link JoinCoordinator} that applies the mappers and the joiner.
 */
public final class JoinFlowable extends AbstractFlowableWithUpstream {

    public final Publisher other;

    public final Function firstMapper;

    public final Function secondMapper;

    public final BiFunction joiner;

    public JoinFlowable(Flowable source, Publisher other,
                        Function firstMapper,
                        Function secondMapper,
                        BiFunction joiner) {
        super(source);
        this.other = other;
        this.firstMapper = firstMapper;
        this.secondMapper = secondMapper;
        this.joiner = joiner;
    }

    @Override
    public final void subscribeActual(Subscriber s) {
        JoinCoordinator parent = new JoinCoordinator(s, firstMapper, secondMapper, joiner);
        // The downstream receives the coordinator before either side is subscribed.
        s.onSubscribe(parent);

        // true marks the upstream source side; false marks the other Publisher.
        LeftRightSubscriber firstSub = new LeftRightSubscriber(parent, true);
        // Both side subscribers are registered with the coordinator before any subscription
        // starts.
        parent.disposables.add(firstSub);
        LeftRightSubscriber secondSub = new LeftRightSubscriber(parent, false);
        parent.disposables.add(secondSub);

        // The source is subscribed before the other Publisher.
        source.subscribe(firstSub);
        other.subscribe(secondSub);
    }
}
