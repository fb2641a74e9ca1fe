/*
 * Turns the stored profile's interests and answer option ids into prefixed strings, empty when no
 * profile is stored.
 */
package app.match.backend

import javax.inject.Inject

class ProfileInterestsProvider @Inject constructor (
	private val userProfileHelper: UserProfileStore
) : StringListProvider {
	override fun get(): List<String> {

		return userProfileHelper.readProfile()?.run {
			interests.map { "interest#$it" } + answers.map { "feuqanswer#${it.userAnswerOptionId}" }
		} ?: listOf()
	}
}
