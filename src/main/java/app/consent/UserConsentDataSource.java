package app.consent;

import de.elmenex.messeapp.core.feature.userconsent.data.model.ConsentDocumentsResponse;
import de.elmenex.messeapp.core.feature.userconsent.data.model.UserConsentDocumentStateJson;
import de.elmenex.messeapp.core.feature.userconsent.data.model.UserConsentDocumentsStateResponse;

import app.notification.Result;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 사용자 동의 정보에 대한 데이터 소스 인터페이스
 */
public interface UserConsentDataSource {

    /**
     * 동의 문서 목록을 조회합니다.
     */
    public abstract Object fetchConsentDocuments(
        @NotNull
        Continuation<? super Result<Object, ConsentDocumentsResponse>> continuation
    );

    /**
     * 사용자의 동의 상태를 조회합니다.
     */
    public abstract Object fetchConsentState(
        @NotNull
        Continuation<? super Result<Object, UserConsentDocumentsStateResponse>> continuation
    );

    /**
     * 사용자의 동의 상태를 제출합니다.
     */
    public abstract Object submitConsentState(
        @NotNull
        List<UserConsentDocumentStateJson> userConsentStateJsonList,
        @NotNull
        Continuation<? super Result<Object, Unit>> continuation
    );
}
