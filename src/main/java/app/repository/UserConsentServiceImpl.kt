package app.repository

import app.consent.UserConsentDataSource
import consent2.ConsentDocument
import consent2.UserConsentDocumentState
import app.notification.Result
import app.notification.map
import javax.inject.Inject

class UserConsentServiceImpl @Inject constructor(
    private val userConsentRepository: UserConsentDataSource
) : ItemRepository {
    override suspend fun fetchItems(): Result<Any, List<ConsentDocument>> {
        return userConsentRepository.fetchConsentDocuments().map {
            it.consentDocuments.map { document -> document.toDomain() }
        }
    }

    override suspend fun fetchTags(): Result<Any, List<UserConsentDocumentState>> {
        return userConsentRepository.fetchConsentState().map {
            it.consents.map { document -> document.toDomain() }
        }
    }

    override suspend fun saveTags(list: List<UserConsentDocumentState>): Result<Any, Unit> {
        // No mapping is applied to the reply, so the source's Result is returned as it comes.
        return userConsentRepository.submitConsentState(list.map { it.toJson() })
    }
}
