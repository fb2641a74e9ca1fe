package de.elmenex.messeapp.core.match;

import de.elmenex.messeapp.core.match.data.UserQuestionResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Interface for the UserQuestion Resource
 */
public interface UserQuestionResource {

    /**
     * Gets the current user questions
     * @param pushToken Push token of the user
     * @param includeAnswerOptions Boolean to indicate if you want answer options included
     * @param language ISO 639 language code
     */
    @NotNull
    @GET("feuserquestion")
    Object getUserQuestions(@Header("beConnectionToken") @NotNull String pushToken, @Query("includeAnswerOptions") boolean includeAnswerOptions, @Query("lang") @NotNull String language, @NotNull Continuation<? super Response<UserQuestionResponse>> continuation);
}
