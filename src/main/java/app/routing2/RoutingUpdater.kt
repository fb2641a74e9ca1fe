/*
 * Downloads the routing document from the web service and rebuilds the routing graph in Realm from
 * it. updateRouting runs every step in a fixed order: it marks stored nodes and edges unconfirmed
 * and info disabled, copies the config onto every TopicDay, and builds Node, Location2 and Edge
 * objects into in-memory maps. Only after all nodes are known does it resolve each edge's end
 * node, then it saves, flushes and closes the three stores. Cache headers are stored only after an
 * unmodified response or a finished import, and any exception makes the call return false.
 */
package app.routing2

import android.util.Log
import data.DataSource
import app.model2.Booking as TopicDay
import app.routing.edge.Edge
import app.routing.edge.EdgeManager
import app.routing.edge.Exhibitor
import app.routing.edge.Location2
import app.routing.edge.Node
import app.routing.edge.NodeManager
import app.routing.edge.RoutingInfoStore
import app.text.HttpCacheHelper
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.update.json.ConfigJson
import de.elmenex.messeapp.core.update.json.EdgeJson
import de.elmenex.messeapp.core.update.json.InfoBlockJson
import de.elmenex.messeapp.core.update.json.JsonS3Webservice
import de.elmenex.messeapp.core.update.json.LocalizedBlockJson
import de.elmenex.messeapp.core.update.json.LocalizedLocationBlockJson
import de.elmenex.messeapp.core.update.json.LocalizedPoiBlockJson
import de.elmenex.messeapp.core.update.json.NodeJson
import de.elmenex.messeapp.core.update.json.PoiJson
import io.realm.Realm
import io.realm.RealmList
import javax.inject.Inject

internal class RoutingUpdater(realm: Realm) {
  private val tag = RoutingUpdater::class.java.simpleName

  /**
   * All three stores share the constructor's realm and the ROUTING data source.
   */
  private val nodeStore = NodeManager.builder().setDataSource(DataSource.ROUTING).setRealm(realm).build()
  private val edgeStore = EdgeManager.builder().setDataSource(DataSource.ROUTING).setRealm(realm).build()
  private val infoStore = RoutingInfoStore.builder().dataSource(DataSource.ROUTING).setRealm(realm).build()

  /**
   * Keyed by node realmId; a duplicate id replaces the earlier node, though edges already queued
   * from it stay in edgesByTarget.
   */
  private val nodesById = mutableMapOf<String, Node>()
  /**
   * Keyed by the target node id from the JSON, because the target may appear later in the node
   * list than the edge pointing at it.
   */
  private val edgesByTarget = mutableMapOf<String, MutableList<Edge>>()
  /**
   * Filled by applyInfo and always handed to infoStore in saveAll, even when the info block was
   * null.
   */
  private val routingInfo = Exhibitor()

  @Inject
  lateinit var jsonS3Webservice: JsonS3Webservice

  init {
    // Fills jsonS3Webservice, so it must run before updateRouting is called.
    AppHolder.database.inject(this)
  }

  fun updateRouting(force: Boolean): Boolean {
    return try {
      val response = jsonS3Webservice.routing().execute()
      // A 403 counts as service unavailable: it is logged and reported as success, so the stored
      // data stays as it is.
      val resolveTypeId = AppUtils.resolveTypeId(response.raw())
      // The URL is only used for log messages.
      val url = jsonS3Webservice.routing().request().url.toString()
      if (resolveTypeId == 403) {
        Log.w(tag, "webservice not available: $url")
        true
      } else if (HttpCacheHelper.isModified(response.raw()) || force) {
        // Cache headers are stored only once the import went through, so a null body or a
        // failed import is fetched again by the next run.
        val body = response.body() ?: return false
        // Resetting first lets the stores tell apart entries this import touches from stale ones.
        resetStores()
        applyConfig(body.config)
        applyInfo(body.info)
        // linkEdges must follow this call, since edge targets are resolved only against nodes
        // imported here.
        importNodes(body.nodes)
        linkEdges()
        saveAll()
        flushStores()
        closeStores()
        HttpCacheHelper.storeHeaders(response.raw())
        true
      } else {
        Log.i(tag, "skip unmodified webservice: $url")
        // Headers are still stored, so the next isModified check compares against this response.
        HttpCacheHelper.storeHeaders(response.raw())
        true
      }
    } catch (t: Throwable) {
      // Catches failures anywhere in the import as well, after the stores may already have been
      // reset; headers are then not stored.
      Log.e(tag, "failed", t)
      false
    }
  }

  private fun closeStores() {
    nodeStore.close()
    edgeStore.close()
    infoStore.close()
  }

  private fun flushStores() {
    nodeStore.unconfirmed
    edgeStore.unconfirmed
    infoStore.loadUnconfirmed()
  }

  private fun applyConfig(json: ConfigJson?) {
    if (json == null) return
    // Runs in its own transaction on AppHolder's realm, not on the constructor's realm.
    AppHolder.database.realm.executeTransaction {
      applyConfigToTopicDays(json, it)
    }
  }

  private fun applyConfigToTopicDays(json: ConfigJson, realm: Realm) {
    val topicDays = realm.where(TopicDay::class.java).findAll()
    for (topicDay in topicDays) {
      // Every TopicDay gets the same values; a null config leaves them unchanged.
      topicDay.title = json.defaultEntry
      topicDay.subtitle = json.defaultExit
    }
  }

  private fun resetStores() {
    nodeStore.setAllConfirmed(false)
    edgeStore.setAllConfirmed(false)
    infoStore.setAllEnabled(false)
  }

  private fun importNodes(nodes: ArrayList<NodeJson>) {
    for (nodeJson in nodes) {
      val node = Node()
      node.realmId = nodeJson.id
      node.applyTypeName(Node.NodeType.forStringRep(nodeJson.type))
      node.label = localizedTitle(nodeJson.localizedBlock)
      // Hidden only when status equals "closed" exactly, case-sensitive.
      node.isHidden = nodeJson.status.equals("closed")
      node.subtitle = localizedOpening(nodeJson.localizedBlock)
      node.hint = localizedInfo(nodeJson.localizedBlock)

      importPois(node, nodeJson.pois)
      addEdges(node, nodeJson.edges)

      nodesById[node.realmId] = node
    }
  }

  private fun importPois(node: Node, poisList: ArrayList<PoiJson>?) {
    val children = RealmList<Location2>()
    poisList?.forEach { poi ->
      val child = Location2()
      // Key joins node id and icon, for example node "n1" with icon "wc" gives "n1_wc".
      child.key = "${node.realmId}_${poi.icon}"
      child.name = poi.icon
      child.building = localizedSub1(poi.localized)
      child.floor = localizedSub2(poi.localized)
      children.add(child)
    }

    // A null pois list still replaces children with an empty list.
    node.children = children
  }

  private fun addEdges(node: Node, edgeList: ArrayList<EdgeJson>) {
    for (edgeJson in edgeList) {
      val edge = Edge()
      edge.startNode = node
      edge.edgeType = Edge.EdgeType.forStringRep(edgeJson.type)
      // Example: node A with edges to B and C, and node B with an edge to C, give {B: [A→B], C:
      // [A→C, B→C]}.
      edge.distance = edgeJson.weight

      // add edges to keep targets in map and process them later
      if (!edgesByTarget.containsKey(edgeJson.target)) {
        edgesByTarget[edgeJson.target] = mutableListOf()
      }
      edgesByTarget[edgeJson.target]?.add(edge)
    }
  }

  private fun linkEdges() {
    // resolve edge end nodes
    for ((nodeKey, edges) in edgesByTarget) {
      for (edge in edges) {
        // Looked up per edge, so the lookup needs every node already in nodesById.
        val endNode = nodesById[nodeKey]
        if (endNode == null) {
          Log.e(tag, "unknown target $nodeKey for edge")
        }
        // An unknown target still gets a null endNode, and that edge is saved anyway.
        edge.endNode = endNode
      }
    }
  }

  private fun saveAll() {
    infoStore.add(routingInfo)

    nodeStore.saveNodes(nodesById.values)
    for (list in edgesByTarget.values) {
      // Edges are saved one target group at a time.
      edgeStore.saveEdges(list)
    }
  }

  private fun applyInfo(info: InfoBlockJson?) {
    if (info == null) {
      return
    }

    // The constant key gives every import's info record the same key.
    routingInfo.key = "routingInfoSingleton"
    routingInfo.title = localizedLocationName(info.localized)
    routingInfo.phone = localizedStreet(info.localized)
    routingInfo.email = localizedZip(info.localized)
    routingInfo.website = localizedCity(info.localized)
    routingInfo.address = localizedCountry(info.localized)
    routingInfo.description = info.entryNavigationId
    routingInfo.fax = info.exitNavigationId
    // Fresh lists each call, so ids are not appended onto an earlier import's lists.
    routingInfo.categories = RealmList()
    routingInfo.tags = RealmList()
    info.arrivalNavigationIds?.forEach { routingInfo.categories.add(it) }
    info.departureNavigationIds?.forEach { routingInfo.tags.add(it) }
  }

  /**
   * Uses the de block only when the app language name is "de", otherwise defaultLang; a missing de
   * field yields null with no fallback, and all helpers below follow this pattern.
   */
  private fun localizedInfo(localized: LocalizedBlockJson?): String? =
    if (AppUtils.getLanguageName() == "de")
      localized?.de?.info
    else
      localized?.defaultLang?.info

  private fun localizedOpening(localized: LocalizedBlockJson?): String? =
    if (AppUtils.getLanguageName() == "de")
      localized?.de?.opening
    else
      localized?.defaultLang?.opening

  private fun localizedTitle(localized: LocalizedBlockJson?): String? =
    if (AppUtils.getLanguageName() == "de")
      localized?.de?.name
    else
      localized?.defaultLang?.name

  private fun localizedSub1(localizedPoiContent: LocalizedPoiBlockJson?): String? =
    if (AppUtils.getLanguageName() == "de")
      localizedPoiContent?.de?.sub1
    else
      localizedPoiContent?.defaultLang?.sub1

  private fun localizedSub2(localizedPoiContent: LocalizedPoiBlockJson?): String? =
    if (AppUtils.getLanguageName() == "de")
      localizedPoiContent?.de?.sub2
    else
      localizedPoiContent?.defaultLang?.sub2

  private fun localizedLocationName(localized: LocalizedLocationBlockJson?): String? =
    if (AppUtils.getLanguageName() == "de")
      localized?.de?.name
    else
      localized?.defaultLang?.name

  private fun localizedStreet(localized: LocalizedLocationBlockJson?): String? =
    if (AppUtils.getLanguageName() == "de")
      localized?.de?.street
    else
      localized?.defaultLang?.street

  private fun localizedZip(localized: LocalizedLocationBlockJson?): String? =
    if (AppUtils.getLanguageName() == "de")
      localized?.de?.zip
    else
      localized?.defaultLang?.zip

  private fun localizedCity(localized: LocalizedLocationBlockJson?): String? =
    if (AppUtils.getLanguageName() == "de")
      localized?.de?.city
    else
      localized?.defaultLang?.city

  private fun localizedCountry(localized: LocalizedLocationBlockJson?): String? =
    if (AppUtils.getLanguageName() == "de")
      localized?.de?.country
    else
      localized?.defaultLang?.country
}
