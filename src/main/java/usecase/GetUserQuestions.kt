package usecase

import answer.PatternGroup
import de.elmenex.messeapp.core.AppHolder
import javax.inject.Inject

/**
 * The user questions of the current topic in position order. The results stay managed, so each
 * question's answer entries (linking objects) can be read.
 */
class GetUserQuestions @Inject constructor() {

    fun execute(): List<PatternGroup> = AppHolder.database.getRealm()
        .where(PatternGroup::class.java)
        .sort("position")
        .findAll()
}
