/*
 * A fluent builder whose setters only store values. build obtains a new SolrarixActivity from the
 * injected provider and then writes the hall name, marked stand, category ids, where-am-I stand
 * and topic day into it, so they land in that item's arguments.
 */
package app.solrarix;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

import app.action.PageItemBuilder;

/**
 * Collects hall-plan options and copies them into the arguments of a newly provided
 * SolrarixActivity.
 */
public class SolrarixBuilder extends PageItemBuilder<SolrarixBuilder, SolrarixActivity> {

    private String hallName;
    private String whereAmIStandId;
    private String markedStandName;
    private String selectedTopicDayId;
    private String categoryIds;

    @Inject
    SolrarixBuilder(Provider<SolrarixActivity> provider) {
        super(provider);
    }

    @NotNull
    @Override
    public SolrarixActivity build() {
        // super.build supplies the new item from the provider; the setter calls below must come
        // after it because they write into that item's arguments.
        SolrarixActivity activity = super.build();
        activity.setHallName(hallName);
        activity.setMarkedStandName(markedStandName);
        activity.setCategoryIds(categoryIds);
        activity.setWhereAmIStandId(whereAmIStandId);
        activity.setSelectedTopicDayId(selectedTopicDayId);
        return activity;
    }

    public SolrarixBuilder setHallName(String hallName) {
        this.hallName = hallName;
        return this;
    }

    public SolrarixBuilder setWhereAmIStandId(String whereAmIStandId) {
        this.whereAmIStandId = whereAmIStandId;
        return this;
    }

    public SolrarixBuilder setMarkedStandName(String markedStandName) {
        this.markedStandName = markedStandName;
        return this;
    }

    public SolrarixBuilder setSelectedTopicDayId(String selectedTopicDayId) {
        this.selectedTopicDayId = selectedTopicDayId;
        return this;
    }
}
