/*
 * Lists four backend environments, each fixing a GraphQL endpoint URL, a Cognito user pool id and
 * a Cognito web client id. The constructor sets the three values once, and the getters read them
 * back unchanged. Nothing in this enum chooses which constant is active.
 */
package de.elmenex.messeapp.core.business.datasource.appsync;

import org.jetbrains.annotations.NotNull;

public enum AmplifyEnvironment {
    DEV(
            "https://dev-api.appsync.example/graphql",
            "DEV_COGNITO_USER_POOL_ID",
            "DEV_COGNITO_WEB_CLIENT_ID"
    ),
    INT(
            "https://int-api.appsync.example/graphql",
            "INT_COGNITO_USER_POOL_ID",
            "INT_COGNITO_WEB_CLIENT_ID"
    ),
    STAGING(
            "https://staging-api.appsync.example/graphql",
            "STAGING_COGNITO_USER_POOL_ID",
            "STAGING_COGNITO_WEB_CLIENT_ID"
    ),
    LIVE(
            "https://live-api.appsync.example/graphql",
            "LIVE_COGNITO_USER_POOL_ID",
            "LIVE_COGNITO_WEB_CLIENT_ID"
    );

    private final @NotNull String graphQLEndpoint;
    private final @NotNull String cognitoUserPoolId;
    private final @NotNull String cognitoUserPoolWebClientId;

    /**
     * Stores the arguments as given. The NotNull annotations on the fields and getters are not
     * checked here, so a null argument would come back out of its getter as is.
     */
    AmplifyEnvironment(
            String graphQLEndpoint,
            String cognitoUserPoolId,
            String cognitoUserPoolWebClientId) {
        this.graphQLEndpoint = graphQLEndpoint;
        this.cognitoUserPoolId = cognitoUserPoolId;
        this.cognitoUserPoolWebClientId = cognitoUserPoolWebClientId;
    }


    public final @NotNull String getCognitoUserPoolId() {
        return cognitoUserPoolId;
    }

    public final @NotNull String getCognitoUserPoolWebClientId() {
        return cognitoUserPoolWebClientId;
    }

    public final @NotNull String getGraphQLEndpoint() {
        return graphQLEndpoint;
    }
}
