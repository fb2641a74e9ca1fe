package app.profile

/**
 * A person's profile as stored (app.match.records.ProfileRecord implements it).
 */
interface ProfileModel
