/*
 * Fluent builder that collects filter settings for a JobOfferList and, in build(), applies them to
 * a fresh instance from the provider. Settings stay in place across build() calls until resetAll()
 * clears them.
 */
package joboffer;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import app.globalsearch.BaseListBuilder;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import io.realm.RealmQuery;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

/**
 * fluent api for building a JobOffer list
 */
public class JobOfferListBuilder extends BaseListBuilder<JobOfferListBuilder, JobOfferList>
{
	private boolean favoritesOnly;
	private String searchString;
	private String[] categoryIds;
	private String[] organizationIds;
	private Consumer<RealmQuery<?>> [] queryModifiers;
	
	/**
	 * exposes fluent api for building JobOfferList instances
	 *
	 * @param jobOfferlistProvider the provider to be used for the list
	 */
	@Inject
	JobOfferListBuilder(Provider<JobOfferList> jobOfferlistProvider)
	{
		super(jobOfferlistProvider);
	}
	
	@NonNull
	@Override
	protected String getDefaultTitle()
	{
		return AppUtils.resString(StringIds.jobOffers);
	}
	
	
	@NonNull
	@Override
	public JobOfferList build() {
		// The superclass obtains the instance from the provider; the filters are then copied onto
		// it.
		JobOfferList jobOfferList = super.build();
		jobOfferList.setCategoryIds(categoryIds);
		jobOfferList.setOrganizationIds(organizationIds);
		jobOfferList.setFavoritesOnly(favoritesOnly);
		jobOfferList.setSearchQuery(searchString);
		jobOfferList.setQueryModifiers(queryModifiers);
		return jobOfferList;
	}
	
	public JobOfferListBuilder favoritesOnly() {
		this.favoritesOnly = true;
		return this;
	}
	
	@NotNull
	public JobOfferListBuilder resetAll()
	{
		categoryIds = null;
		organizationIds = null;
		favoritesOnly = false;
		searchString = null;
		return super.reset();
	}
	

	public JobOfferListBuilder categories(String... categoryIds) {
		String[] sorted = AppUtils.nonNullArray(String.class, categoryIds);
		// Sorting makes the same set of categories, given in any order, yield the same array. For
		// example ("b","a") becomes ["a","b"], so JobOfferList derives the same list key from it.
		Arrays.sort(sorted);
		this.categoryIds = sorted;
		return this;
	}

	public JobOfferListBuilder organizations(String... organizationIds) {
		// Organization ids keep the order they are given in.
		this.organizationIds = AppUtils.nonNullArray(String.class, organizationIds);
		return this;
	}
	
	

	public JobOfferListBuilder search(String searchString) {
		this.searchString = searchString;
		return this;
	}
}
