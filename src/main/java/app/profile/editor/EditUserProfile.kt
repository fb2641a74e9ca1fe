package app.profile.editor

import app.profile.editor.ProfileField.*

public class EditUserProfile(
    public val profilePicture: OptionalField = OptionalField,
    public val backgroundPicture: BackgroundPicture = BackgroundPicture(),
    public val firstName: RequiredField = RequiredField,
    public val lastName: RequiredOnlyField = RequiredOnlyField,
    public val jobTitle: JobTitle = JobTitle(),
    public val company: Company = Company(),
    public val infoText: InfoText = InfoText(),
    public val preferredLanguages: PreferredLanguages = PreferredLanguages(),
    public val phone: Phone = Phone(),
    public val street: Street = Street(),
    public val areaCode: AreaCode = AreaCode(),
    public val city: City = City(),
    public val country: Country = Country(),
    public val facebook: Facebook = Facebook(),
    public val twitter: Twitter = Twitter(),
    public val instagram: Instagram = Instagram(),
    public val xing: Xing = Xing(),
    public val linkedIn: LinkedIn = LinkedIn(),
    public val youtube: Youtube = Youtube(),
    public val pinterest: Pinterest = Pinterest(),
    public val tiktok: Tiktok = Tiktok(),
    public val persona: PersonaField = PersonaField(),
    public val interests: InterestsField = InterestsField(),
    public val userQuestions: UserQuestionsField = UserQuestionsField(),
    public val favorites: FavoritesField = FavoritesField(),
)
