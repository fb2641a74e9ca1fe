package de.elmenex.messeapp.core.update.xml;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HEAD;

import sponsors.SponsorResponse;

/**
 * The XML web services read through Retrofit. The path is the one the update's webservice stage
 * (app.download.Config) downloads the sponsors section from, so both share its version tag.
 */
public interface XmlWebservice {

    @NotNull
    @GET("sponsors?os=android&format=xml")
    Call<SponsorResponse> sponsors();

    @NotNull
    @HEAD("sponsors?os=android&format=xml")
    Call<Void> sponsorsHead();
}
