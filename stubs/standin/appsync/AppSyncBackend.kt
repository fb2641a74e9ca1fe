// Stand-in for the app's AWS AppSync backend (GraphQL server), not served anywhere: it answers the
// queries, mutations and the message subscription the app sends, from memory. Conversations,
// messages, calendar entries, participations and notifications live in maps; results come back as
// AppSync-shaped JSON ("data" of a GraphQL response), lists of a page as { items, nextToken }.
package standin.appsync

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class AppSyncBackend {

    class GraphQLError(message: String) : Exception(message)

    private val gson = Gson()
    private val users = LinkedHashMap<String, JsonObject>()
    private val conversations = LinkedHashMap<String, JsonObject>()
    private val userConversations = LinkedHashMap<String, JsonObject>()
    private val messages = ArrayList<JsonObject>()
    private val entries = LinkedHashMap<String, JsonObject>()
    private val participations = LinkedHashMap<String, JsonObject>()
    private val notifications = ArrayList<JsonObject>()
    private val messageSubscribers = CopyOnWriteArrayList<Pair<String, (JsonObject) -> Unit>>()

    /** Answers one GraphQL document: the first field of its selection names the operation. */
    @Synchronized
    fun execute(document: String, variables: Map<String, Any?>): JsonObject {
        /**
         * Only the first name after the document's first "{" is answered, and its selection set is
         * never read, so every stored field comes back and any further top-level fields are
         * dropped. A GraphQL server resolves each selected field and returns only the fields asked
         * for. Arguments written inline in the document are also ignored here; only the variables
         * count.
         */
        val field = operationField(document)
        val vars = gson.toJsonTree(variables).asJsonObject
        val result: JsonElement = when (field) {
            "getConversationsByMembers" -> conversationsByMembers(vars.str("memberId1")!!, vars.str("memberId2")!!)
            "userConversationsByUser" -> userConversationsByUser(vars)
            "messagesByConversationId" -> page(
                messages.filter { it.str("conversationId") == vars.str("conversationId") }
                    .sortedByDescending { it.str("createdAt") }, vars,
            ) { it }
            "calendarEntryParticipationByUserAndStatusSorted" -> participationsByUserAndStatus(vars)
            "notificationsByUserId" -> page(
                notifications.filter { it.str("userId") == vars.str("userId") }
                    .let { list -> if (vars.str("sortDirection") == "ASC") list.sortedBy { it.str("createdAt") } else list.sortedByDescending { it.str("createdAt") } },
                vars,
            ) { it }
            "createConversation" -> createConversation(vars.input())
            "createUserConversation" -> createUserConversation(vars.input())
            "createMessage" -> createMessage(vars.input())
            "updateCalendarEntryParticipation" -> updateParticipation(vars.input())
            "createCalendarEntryWithParticipants" -> createEntry(vars.input())
            "updateCalendarEntryWithParticipants" -> updateEntry(vars.input())
            "deleteCalendarEntry" -> deleteEntry(vars.input().str("id")!!)
            else -> throw GraphQLError("unsupported operation $field")
        }
        return JsonObject().apply { add(field, result) }
    }

    /** Registers a listener for onMessageCreated(conversationId); returns what removes it. */
    fun subscribe(document: String, variables: Map<String, Any?>, onData: (JsonObject) -> Unit): () -> Unit {
        val field = operationField(document)
        if (field != "onMessageCreated") throw GraphQLError("unsupported subscription $field")
        val conversationId = variables["conversationId"].toString()
        val entry = conversationId to { message: JsonObject -> onData(JsonObject().apply { add(field, message) }) }
        messageSubscribers.add(entry)
        return { messageSubscribers.remove(entry) }
    }

    // ---- sample data and the other side of a conversation, for the start command and tests ----

    @Synchronized
    fun putUser(id: String, name: String?, pictureUrl: String? = null) {
        users[id] = JsonObject().apply { addProperty("id", id); addProperty("name", name); addProperty("pictureUrl", pictureUrl) }
    }

    /** A message written by [authorId] (e.g. the other member), delivered to subscribers like any other. */
    fun sendMessage(authorId: String, conversationId: String, content: String): JsonObject =
        synchronized(this) {
            createMessage(JsonObject().apply {
                addProperty("authorId", authorId); addProperty("conversationId", conversationId); addProperty("content", content)
            })
        }

    @Synchronized
    fun conversationIdsOf(userId: String): List<String> =
        userConversations.values.filter { it.str("userId") == userId }.map { it.str("conversationId")!! }

    /** The participant answers an invitation, as the other user's app would. */
    @Synchronized
    fun setParticipationStatus(calendarEntryId: String, userId: String, status: String) {
        participations.values.filter { it.str("calendarEntryId") == calendarEntryId && it.str("userId") == userId }
            .forEach { it.addProperty("status", status); it.addProperty("userIdStatus", userId + status) }
    }

    @Synchronized
    fun participationStatus(calendarEntryId: String, userId: String): String? =
        participations.values.firstOrNull { it.str("calendarEntryId") == calendarEntryId && it.str("userId") == userId }?.str("status")

    @Synchronized
    fun calendarEntryIds(): List<String> = entries.keys.toList()

    /** A LOCAL inbox notification; [content] is its JSON content (title, text, entityType, entityId ...). */
    @Synchronized
    fun addNotification(userId: String, content: String, type: String = "LOCAL"): String {
        val id = UUID.randomUUID().toString()
        val now = now()
        notifications.add(JsonObject().apply {
            addProperty("id", id); addProperty("userId", userId); addProperty("type", type)
            addProperty("displayGroup", "default"); addProperty("content", content)
            addProperty("userIdDisplayGroup", userId + "default"); addProperty("createdAt", now); addProperty("updatedAt", now)
        })
        return id
    }

    // ---- queries ----

    private fun conversationsByMembers(memberId1: String, memberId2: String): JsonElement {
        val ofFirst = conversationIdsOf(memberId1).toSet()
        val shared = conversationIdsOf(memberId2).filter { it in ofFirst }
            .mapNotNull { conversations[it] }.filter { it.str("type") == "PRIVATE" }
        return page(shared, JsonObject().apply { addProperty("limit", 1) }) { renderConversation(it, 2) }
    }

    private fun userConversationsByUser(vars: JsonObject): JsonElement {
        val memberLimit = vars.int("memberLimit") ?: 100
        val mine = userConversations.values.filter { it.str("userId") == vars.str("userId") }
            .sortedByDescending { it.str("mostRecentMessageCreatedAt") ?: "" }
        return page(mine, vars, "callLimit") { uc ->
            uc.deepCopy().apply {
                add("user", user(uc.str("userId")!!))
                add("conversation", renderConversation(conversations.getValue(uc.str("conversationId")!!), memberLimit))
            }
        }
    }

    private fun participationsByUserAndStatus(vars: JsonObject): JsonElement {
        val condition = vars.get("start")?.takeIf { it.isJsonObject }?.asJsonObject
        var list = participations.values.filter { it.str("userIdStatus") == vars.str("userIdStatus") }
            .filter { p -> entries[p.str("calendarEntryId")]?.let { keyMatches(it.str("start")!!, condition) } ?: false }
            .sortedBy { entries.getValue(it.str("calendarEntryId")!!).str("start") }
        if (vars.str("sortDirection") == "DESC") list = list.reversed()
        return page(list, vars) { p ->
            p.deepCopy().apply {
                add("user", user(p.str("userId")!!))
                add("calendarEntry", renderEntry(entries.getValue(p.str("calendarEntryId")!!)))
            }
        }
    }

    private fun keyMatches(start: String, condition: JsonObject?): Boolean {
        if (condition == null) return true
        val value = instant(start)
        fun at(key: String) = condition.str(key)?.let { instant(it) }
        at("eq")?.let { if (value != it) return false }
        at("lt")?.let { if (!value.isBefore(it)) return false }
        at("le")?.let { if (value.isAfter(it)) return false }
        at("gt")?.let { if (!value.isAfter(it)) return false }
        at("ge")?.let { if (value.isBefore(it)) return false }
        // DynamoDB key conditions also offer begins_with, but a beginsWith entry in the condition
        // is not checked here and so excludes nothing.
        condition.get("between")?.takeIf { it.isJsonArray }?.asJsonArray?.let {
            if (value.isBefore(instant(it[0].asString)) || value.isAfter(instant(it[1].asString))) return false
        }
        return true
    }

    // ---- mutations ----

    private fun createConversation(input: JsonObject): JsonElement {
        val conversation = JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString())
            addProperty("type", input.str("type") ?: "PRIVATE")
            addProperty("name", input.str("name"))
            addProperty("description", input.str("description"))
            addProperty("userId", input.str("userId"))
            addProperty("memberIdsHash", input.str("memberIdsHash"))
        }
        conversations[conversation.str("id")!!] = conversation
        return conversation
    }

    private fun createUserConversation(input: JsonObject): JsonElement {
        val conversationId = input.str("conversationId")!!
        if (conversationId !in conversations) throw GraphQLError("conversation $conversationId not found")
        val userConversation = JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString())
            addProperty("userId", input.str("userId"))
            addProperty("conversationId", conversationId)
            addProperty("isMuted", input.get("isMuted")?.takeIf { !it.isJsonNull }?.asBoolean ?: false)
            addProperty("mostRecentMessageCreatedAt", now())
        }
        userConversations[userConversation.str("id")!!] = userConversation
        return userConversation
    }

    private fun createMessage(input: JsonObject): JsonObject {
        val conversation = conversations[input.str("conversationId")]
            ?: throw GraphQLError("conversation ${input.str("conversationId")} not found")
        val message = JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString())
            addProperty("authorId", input.str("authorId"))
            addProperty("content", input.str("content"))
            addProperty("conversationId", conversation.str("id"))
            addProperty("isSent", true)
            addProperty("createdAt", now())
        }
        messages.add(message)
        conversation.addProperty("mostRecentMessage", message.str("content"))
        conversation.addProperty("mostRecentMessageCreatedAt", message.str("createdAt"))
        userConversations.values.filter { it.str("conversationId") == conversation.str("id") }
            .forEach { it.addProperty("mostRecentMessageCreatedAt", message.str("createdAt")) }
        // Subscribers are called right here, on the mutating thread, while the backend's lock is
        // held and before the mutation's own answer is returned. AppSync instead pushes
        // subscription events asynchronously over its real-time WebSocket connection.
        messageSubscribers.filter { it.first == conversation.str("id") }.forEach { it.second(message.deepCopy()) }
        return message
    }

    private fun updateParticipation(input: JsonObject): JsonElement {
        val participation = participations[input.str("id")] ?: throw GraphQLError("participation ${input.str("id")} not found")
        input.str("status")?.let {
            participation.addProperty("status", it)
            participation.addProperty("userIdStatus", participation.str("userId") + it)
        }
        return participation.deepCopy()
    }

    private fun createEntry(input: JsonObject): JsonElement {
        val entry = JsonObject().apply { addProperty("id", input.str("id") ?: UUID.randomUUID().toString()) }
        applyEntryInput(entry, input)
        entries[entry.str("id")!!] = entry
        val organizerId = entry.str("userId")!!
        addParticipation(entry, organizerId, "ACCEPTED")
        input.get("otherParticipantIds")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.map { it.asString }?.filter { it != organizerId }?.distinct()
            ?.forEach { addParticipation(entry, it, "REQUESTED") }
        return renderEntry(entry)
    }

    private fun updateEntry(input: JsonObject): JsonElement {
        val entry = entries[input.str("id")] ?: throw GraphQLError("calendar entry ${input.str("id")} not found")
        applyEntryInput(entry, input)
        val organizerId = entry.str("userId")!!
        input.get("participantIds")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }?.let { ids ->
            val wanted = (ids + organizerId).toSet()
            participations.values.removeIf { it.str("calendarEntryId") == entry.str("id") && it.str("userId") !in wanted }
            val present = participations.values.filter { it.str("calendarEntryId") == entry.str("id") }.map { it.str("userId") }.toSet()
            wanted.filter { it !in present }.forEach { addParticipation(entry, it, "REQUESTED") }
        }
        participations.values.filter { it.str("calendarEntryId") == entry.str("id") }
            .forEach { it.addProperty("start", entry.str("start")) }
        return renderEntry(entry)
    }

    private fun deleteEntry(id: String): JsonElement {
        entries.remove(id) ?: throw GraphQLError("calendar entry $id not found")
        participations.values.removeIf { it.str("calendarEntryId") == id }
        return JsonObject().apply { addProperty("id", id) }
    }

    private fun applyEntryInput(entry: JsonObject, input: JsonObject) {
        for ((key, value) in input.entrySet()) {
            when (key) {
                "id", "participantIds", "otherParticipantIds" -> Unit
                "start", "end" -> if (!value.isJsonNull) entry.addProperty(key, iso(instant(value.asString)))
                else -> if (!value.isJsonNull) entry.add(key, value)
            }
        }
    }

    private fun addParticipation(entry: JsonObject, userId: String, status: String) {
        val participation = JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString())
            addProperty("calendarEntryId", entry.str("id"))
            addProperty("userId", userId)
            addProperty("status", status)
            addProperty("start", entry.str("start"))
            addProperty("userIdStatus", userId + status)
        }
        participations[participation.str("id")!!] = participation
    }

    // ---- rendering ----

    private fun user(id: String): JsonObject =
        users[id]?.deepCopy() ?: JsonObject().apply { addProperty("id", id); addProperty("name", id); add("pictureUrl", JsonNull.INSTANCE) }

    private fun renderConversation(conversation: JsonObject, memberLimit: Int): JsonObject =
        conversation.deepCopy().apply {
            val members = userConversations.values.filter { it.str("conversationId") == conversation.str("id") }
                .take(memberLimit)
                .map { uc -> uc.deepCopy().apply { add("user", user(uc.str("userId")!!)) } }
            add("members", JsonArray().apply { members.forEach { add(it) } })
        }

    private fun renderEntry(entry: JsonObject): JsonObject =
        entry.deepCopy().apply {
            add("user", user(entry.str("userId")!!))
            val items = participations.values.filter { it.str("calendarEntryId") == entry.str("id") }
                .map { p -> p.deepCopy().apply { add("user", user(p.str("userId")!!)) } }
            add("participants", JsonArray().apply { items.forEach { add(it) } })
        }

    /** One page of [list]; nextToken is the index of the next item, absent on the last page. */
    private fun <T> page(list: List<T>, vars: JsonObject, limitKey: String = "limit", render: (T) -> JsonObject): JsonObject {
        // The nextToken here is the plain index of the next item, where AppSync hands out an
        // opaque token. For example, with 250 items and a limit of 100, the first page returns
        // "100", the second returns "200", and the third (50 items, next = 250) returns null.
        // Items created or removed between two calls shift the index.
        val from = vars.str("nextToken")?.toIntOrNull() ?: 0
        val limit = vars.int(limitKey) ?: 100
        val items = list.drop(from).take(limit)
        val next = from + items.size
        return JsonObject().apply {
            add("items", JsonArray().apply { items.forEach { add(render(it)) } })
            addProperty("nextToken", if (next < list.size) next.toString() else null)
        }
    }

    private fun operationField(document: String): String {
        val body = document.substring(document.indexOf('{') + 1)
        return Regex("[A-Za-z_][A-Za-z0-9_]*").find(body)?.value ?: throw GraphQLError("no operation in document")
    }

    private fun JsonObject.input(): JsonObject = get("input")?.asJsonObject ?: throw GraphQLError("input missing")

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun JsonObject.int(key: String): Int? = get(key)?.takeIf { !it.isJsonNull }?.asInt

    private fun now(): String = iso(Instant.now())

    companion object {
        private val isoOut = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        private val isoIn = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm[:ss][.SSS][XXX][XX][X]")

        fun iso(instant: Instant): String = isoOut.format(instant)

        /** Reads the app's date forms: "...Z", "...+01:00" and SimpleDateFormat's "...+0100". */
        fun instant(value: String): Instant = OffsetDateTime.parse(value, isoIn).toInstant()
    }
}
