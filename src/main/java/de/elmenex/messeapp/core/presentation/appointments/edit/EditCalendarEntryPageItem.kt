/*
 * Builds the edit page for one calendar entry as a list of section blocks, each filled from
 * `entry` by `createSectionsForBlock`. Every user change in a section goes back as an `EditAction`
 * sent to the `EditCalendarEntryFragment` found by tag. The builder sets `entry` and
 * `showAllInvitees` after construction. Both must be final before the lazy `sections` and
 * `entryId` are first read, because those values are computed once and then cached.
 */
package de.elmenex.messeapp.core.presentation.appointments.edit

import app.calendar.edit.DateTimeSection
import app.calendar.edit.LocationSectionFactory
import app.calendar.edit.LocationSectionFactory.Data as LocationSectionData
import app.calendar.edit.NotesSectionFactory
import app.calendar.edit.NotesSectionFactory.Data as NotesSectionData
import app.calendar.edit.ParticipantsSection
import app.calendar.edit.ParticipantsSection.ParticipantRole
import app.calendar.edit.ParticipantsSection.ParticipantViewMode.EDIT_INVITEES_CAPPED
import app.calendar.edit.ParticipantsSection.ParticipantViewMode.EDIT_INVITEES_FULL
import app.calendar.edit.TitleSection
import coroutines.LoggingScopes
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.activities.BaseDrawerActivity
import de.elmenex.messeapp.core.business.domain.model.appsync.EditableCalendarEntry
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.LinkType
import app.exhibition.Stand
import app.fragments.FragmentNavigator
import app.section.SectionItem
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.channels.SectionedPage
import app.sections.SectionBlock.DataSectionBlock

class EditCalendarEntryPageItem @Inject constructor(
	private val fragmentManager: FragmentNavigator
) : SectionedPage(), CoroutineScope {

	/**
	 * `coroutineContext` delegates to this named scope, so coroutines launched on the page item
	 * run in it.
	 */
	private val coroutineScope: CoroutineScope = LoggingScopes.newScope("EditCalendarEntryPage")

	override val coroutineContext: CoroutineContext
		get() = coroutineScope.coroutineContext

	override fun getContentType(): String = AnalyticsTracker.ContentType.CALENDAR_ENTRY_EDIT.toString()
	override fun getPageName(): String = AnalyticsTracker.PageName.CALENDAR_ENTRY_EDIT.toString()
	override fun getItemClassification(): String = AnalyticsTracker.ItemClassification.DETAILS.toString()

	override fun getTrackingPageName() = AnalyticsTracker.PageName.CALENDAR_ENTRY_EDIT.toString()

	override var targetActivity: Class<out BaseDrawerActivity>? = EditCalendarEntryActivity_::class.java

	override fun createFragment() = EditCalendarEntryFragment()

	/**
	 * Computed on the first `getTrackingId` call. If `entry` is still null then, the id stays
	 * "new" even after an entry is assigned.
	 */
	private val entryId by lazy { entry?.id ?: "new" }
	override fun getTrackingId() = entryId

	init {
		isPreserved = true
	}

	/**
	 * `showAllInvitees` is read once, on the first `blockList` access. In full-invitee mode the
	 * page holds only the invitee list. Otherwise it holds five blocks in this order: title,
	 * invitees, date/time, location, notes.
	 */
	private val sections by lazy {
		if (showAllInvitees) {
			listOf(
				ParticipantsSection(
					type = ParticipantRole.INVITEES,
                )
            )
		} else {
			listOf(
				TitleSection(),
				ParticipantsSection(
					type = ParticipantRole.INVITEES,
                ),
				DateTimeSection(),
				LocationSectionFactory(),
				NotesSectionFactory()
            )
		}
	}

	var entry: EditableCalendarEntry? = null

	var showAllInvitees: Boolean = false

	companion object

	/**
	 * Resolved again each time a callback fires, not cached. It throws if the fragment manager is
	 * null, if no fragment has `fragmentTag`, or if that fragment is of another type.
	 */
	private fun findEditFragment(): EditCalendarEntryFragment = fragmentManager.fragmentManager?.findFragmentByTag(fragmentTag)
		?.let { it as? EditCalendarEntryFragment }
		?: throw IllegalStateException("Fragment for EditCalendarEntryPageItem is no instance of EditCalendarEntryFragment")

	override fun createSectionsForBlock(sectionBlock: DataSectionBlock<*>): List<SectionItem>? {
		// Without an entry, every block yields an empty list, while block types not matched below
		// yield null.
		val calendarEntry = entry ?:return emptyList()
		// The date and the start time are both filled from `calendarEntry.start`. Each callback
		// wraps the new value in its own `EditAction`.
		return when (sectionBlock){
			is TitleSection -> sectionBlock.createSections(
				TitleSection.Data(calendarEntry.title) { newTitle ->
					findEditFragment().sendEvent(EditAction.UpdateTitle(newTitle))
				}
			)

			is NotesSectionFactory -> sectionBlock.createSections(
				NotesSectionData(calendarEntry.description) { newNotes ->
					findEditFragment().sendEvent(EditAction.UpdateNotes(newNotes))
				}
			)

			is DateTimeSection -> sectionBlock.createSections(
				DateTimeSection.Data(
					date = calendarEntry.start,
					startTime = calendarEntry.start,
					endTime = calendarEntry.end,
					onDateChanged = { newDate -> findEditFragment().sendEvent(EditAction.UpdateDate(newDate)) },
					onStartTimeChanged = { newDate -> findEditFragment().sendEvent(EditAction.UpdateStartTime(newDate)) },
					onEndTimeChanged = { newDate -> findEditFragment().sendEvent(EditAction.UpdateEndTime(newDate)) }
				)
			)

			is LocationSectionFactory -> {
				// `location` may be null. The link type then defaults to `NONE`, and the shown
				// name becomes null.
				val location = calendarEntry.location
				val type = location?.actionType ?: LinkType.NONE
				val linkTarget = location?.actionParam
				val code = when (type) {
					// Only stand links are looked up. It finds the first `Stand` whose `realmId`
					// equals `actionParam` and takes its code. A missing host activity or realm,
					// or no match, gives null.
					LinkType.STAND_LINK -> hostActivity?.realm?.where(Stand::class.java)?.equalTo("realmId", linkTarget)?.findFirst()?.code
					else -> null
				}
				// Example: a stand link whose stand has code "A12" shows "A12". Any other location
				// shows its name.
				val locationField = code ?: location?.name
				sectionBlock.createSections(
					LocationSectionData(
						virtual = calendarEntry.virtual,
						locationName = locationField,
						location = location,
						onPickLocationButtonClicked = { findEditFragment().launchLocationPicker(calendarEntry.location) },
						onVirtualSwitchToggled = { findEditFragment().sendEvent(EditAction.UpdateVirtual(it)) },
						onLocationChanged = { findEditFragment().sendEvent(EditAction.UpdateLocation(it)) }
					)
				)
			}

			is ParticipantsSection -> {
				// The role fixed when the block was created chooses how participants are built.
				when (sectionBlock.type) {
					ParticipantRole.ORGANIZER -> {
						// The organizer appears as one participant with a null status, in full
						// view mode and not clickable.
						sectionBlock.createSections(
							ParticipantsSection.SectionData(
								sectionTitle = AppUtils.resString(StringIds.calendarOrganizerSectionTitle),
								users = listOf(
									ParticipantsSection.CalendarEntryParticipant(
										calendarEntry.organizer,
										null
                                    )
                                ),
								viewMode = EDIT_INVITEES_FULL,
								clickable = false
                            )
                        )
					}

					// Invitees are sorted by status ordinal, with a null status keyed as 1337, and
					// then by user name. For example, an invitee with ordinal 0 comes before one
					// with a null status.
					ParticipantRole.INVITEES -> {
						// The same number 10 is passed both to the title format, after the
						// participation count, and to `launchUserPicker` with the current users.
						// The list is capped unless `showAllInvitees` is set. The show-all button
						// hands the current entry to the fragment.
						sectionBlock.createSections(
							ParticipantsSection.SectionData(
								sectionTitle = AppUtils.resFormat(StringIds.calendarInviteesSectionTitle, calendarEntry.participations.size, 10),
								users = calendarEntry.participations.map { p ->
									ParticipantsSection.CalendarEntryParticipant(
										p.user,
										p.status
                                    )
                                }
									//sort by participation status, then by name
									.sortedWith(compareBy<ParticipantsSection.CalendarEntryParticipant>(
										{ it.participationStatus?.ordinal ?: 1337 },
										{ it.user.name }
                                    )),
								viewMode = if (showAllInvitees) EDIT_INVITEES_FULL else EDIT_INVITEES_CAPPED,
								clickable = false,
								onRemoveButtonPressed = { participant ->
									findEditFragment().sendEvent(EditAction.RemoveParticipation(participant))
                                },
								onAddParticipantsButtonClicked = {
									findEditFragment().launchUserPicker(
										calendarEntry.participations.map { it.user },
										10
                                    )
                                },
								onShowAllInviteesButtonClicked = { findEditFragment().onCalendarEntryChanged(calendarEntry) }
                            )
                        )
					}
                }
			}

			else -> null
		}
	}

	/**
	 * Returns the cached lazy list, so the blocks are fixed at first access.
	 */
	override val blockList get() = sections
}
