/*
 * Imports sponsor data from an XML file into Realm. importFromFile opens the file, decompressing
 * it when needed, and parse builds one writer per record type on the shared Realm, all given
 * DataSource.SPONSOR, then resets their flags to false. The document is read forward in three
 * blocks, places, then graphics, then bindings; bindings resolve place and graphic ids through
 * maps filled by the earlier blocks, and places and bindings are persisted together once all
 * blocks are read. Afterwards, image files of graphic records still unconfirmed are removed from
 * disk before the writers are closed.
 */
package sponsor;

import android.util.Log;

import app.entity.EntityProperty;
import app.entity.EntityPropertyManager;
import app.sponsor.Sponsor;
import app.sponsor.SponsorMultiBindingContent;
import app.sponsor.SponsorMultiBindingManager;
import app.sponsor.SponsorManager;
import app.sponsor.SponsorPlace;
import app.sponsor.SponsorPlaceManager;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.update.BaseXmlParser;

import data.DataSource;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import files.LocalFile;
import files.LocalFileManager;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class SponsorParser extends BaseXmlParser {

    /**
     * Prefix taken from the sponsorGraphics element and put in front of each graphic's image path.
     */
    private String baseUrl = null;

    // Variables for needed writers
    private Realm realm;
    private SponsorManager bindingWriter;
    private SponsorPlaceManager placeWriter;
    private EntityPropertyManager configWriter;
    private SponsorMultiBindingManager includeWriter;
    private LocalFileManager graphicWriter;

    /**
     * Filled during parseSponsors and cleared once persisted; placesById also receives places
     * created for bindings whose place id was never declared.
     */
    private Set<Sponsor> bindings;
    private Map<String, SponsorPlace> placesById;
    private Map<String, LocalFile> graphicsById;

    private static int sponsorCount;

    private SponsorParser(Realm realm) {
        this.realm = realm;
    }

    /**
     * Returns true when the file does not exist, leaving nothing to import, or when parsing
     * finishes; IO and XML errors are logged and give false, and the stream is closed in finally
     * whenever it was opened.
     */
    public static boolean importFromFile( String filepath, Realm realm ) {

        SponsorParser importer = new SponsorParser( realm );
        sponsorCount = 0;
        InputStream is = null;

        try {
            File xml = new File( filepath );
            if ( !xml.exists() )
                return true;

            is = AppUtils.decompressIfNeeded( new FileInputStream( xml ) );

            importer.parse( is);
            is.close();
            return true;

        } catch ( IOException | XmlPullParserException e ) {
            Log.e( AppUtils.logTag , "readSponsorsFromFile: " + e );
            e.printStackTrace();
        } finally {
            if ( null != is ) try {
                is.close();
            } catch ( IOException e ) {
                Log.e( AppUtils.logTag , "cannot close inputstream: " + e );
            }
        }

        return false;
    }

    private void parse( final InputStream is )
            throws XmlPullParserException, IOException {

        final XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware( true );
        parser = factory.newPullParser();
        final BufferedReader reader = new BufferedReader( new InputStreamReader( is , "UTF-8" ) , 4096 ) ;
        parser.setInput( reader );

        // Writers must exist before their flags are reset and before any parse step writes through
        // them, and they are closed only at the end.
        createWriters();
        clearUpdateFlags();

        parseSponsors();
        deleteStaleImages(); // delete stale images before closing writers!
        closeWriters();

    }

    private void clearUpdateFlags() {

        bindingWriter.setAll( false );
        placeWriter.setAll( false );
        configWriter.setAllConfirmed( false );
        graphicWriter.setAllConfirmed( false );
        includeWriter.setAll( false );

    }

    private void closeWriters() {
        bindingWriter.close();
        placeWriter.close();
        configWriter.close();
        graphicWriter.close();
        includeWriter.close();
    }

    private void createWriters() {

        SponsorManager.SponsorManagerBuilder spoBuiler = SponsorManager.newBuilder() ;
        DataSource dataSource = DataSource.SPONSOR;

        bindingWriter = spoBuiler
                .setDataSource( dataSource )
                .setRealm( realm )
                .build();

        placeWriter = SponsorPlaceManager.newBuilder()
                .setDataSource( dataSource )
                .setRealm( realm )
                .build();

        configWriter = EntityPropertyManager.builder()
                .setDataSource( dataSource )
                .setRealm( realm )
                .build();

        graphicWriter = LocalFileManager.builder()
                .setDataSource( dataSource )
                .setRealm( realm )
                .build();

        includeWriter = SponsorMultiBindingManager.newBuilder()
                .setDataSource( dataSource )
                .setRealm( realm )
                .build();

    }

    private void parseSponsors()
            throws IOException, XmlPullParserException {
        placesById = new HashMap<>();
        graphicsById = new HashMap<>();
        bindings = new HashSet<>();

        // The three blocks must appear in this order in the file, because the pull parser only
        // moves forward and bindings look up ids in maps filled by the first two calls.
        parseSponsorPlaces();
        parseSponsorGraphics();
        parseSponsorBindings();

        // persist collected places and bindings
        placeWriter.persistAll( placesById.values() );
        // Places are written only after bindings are parsed, because parseSponsorBinding can add
        // places to placesById.
        bindingWriter.persist( bindings );

        // cleanup
        placesById.clear();
        graphicsById.clear();
        bindings.clear();
    }

    private void parseSponsorPlaces()
            throws XmlPullParserException , IOException {

        // Any child of sponsorPlaces other than sponsorPlace is skipped whole.
        advanceToStartTag( "sponsorPlaces" );
        parser.nextTag();
        while ( ! isEndTag( "sponsorPlaces" ) ) {
            if ( isStartTag( "sponsorPlace" ) )
                parseSponsorPlace();
            else
                skipToEndTag( parser.getName() );
        }

    }

    private void parseSponsorPlace()
            throws IOException , XmlPullParserException {

        // The place is stored under its id, so a later sponsorPlace with the same id replaces this
        // one in placesById.
        SponsorPlace place = new SponsorPlace();

        String id = parser.getAttributeValue( null , "id" );
        place.setId( id );
        place.setPageId( parser.getAttributeValue( null , "pageId" ) );
        place.setWerbeform( parser.getAttributeValue( null , "werbeform" ) );

        // Parse the <configuration>-Part of the <sponsorPlace> and save all entries
        advanceToStartTag( "configuration" );
        parser.nextTag(); // move to entry in <configuration>-block

        // Each child of configuration becomes one EntityProperty; the list is saved first, then
        // attached to the place.
        RealmList<EntityProperty> ceList = new RealmList<>();
        while ( ! isEndTag( "configuration" ) )
            readConfigurationEntry( ceList );

        configWriter.saveAll( ceList );
        place.setConfiguration( ceList );

        // Save parsed place
        placesById.put( id , place );

        // Close the place element
        skipToEndTag( "sponsorPlace" );

    }

    /**
     * Example: a child element color with text red yields an EntityProperty with key "color" and
     * value "red"; readText is given the element name as the tag to read.
     */
    private void readConfigurationEntry( RealmList<EntityProperty> saveInto )
            throws XmlPullParserException , IOException {

        // the element name is the key, its text the value
        String key = parser.getName();
        String value = readText( key );

        EntityProperty entry = new EntityProperty( key , value );
        saveInto.add( entry );

    }

    private void parseSponsorGraphics()
            throws XmlPullParserException , IOException {

        advanceToStartTag( "sponsorGraphics" );
        this.baseUrl = parser.getAttributeValue( null , "baseUrl" );
        parser.nextTag();
        // Stops at the first child that is not a sponsorGraphic start tag; skipToEndTag then moves
        // past the rest of the block.
        while ( isStartTag( "sponsorGraphic" ) )
            parseSponsorGraphic();

        // at the end of the sponsorsGraphics block.
        skipToEndTag( "sponsorGraphics" ); // set parser to next tag after <sponsorGraphics>

    }

    private void parseSponsorGraphic()
            throws XmlPullParserException , IOException {

        String id = parser.getAttributeValue( null , "id" );
        String path = parser.getAttributeValue( null , "image" );
        String version = parser.getAttributeValue( null , "version" );
        this.addSponsorGraphic( id , path , version );

        skipToEndTag( "sponsorGraphic" );

    }

    /**
     * Only graphics with non-empty id, image and version are saved and registered, so a binding
     * pointing at a dropped graphic gets a null graphic.
     */
    private void addSponsorGraphic( String uniqueId , String path , String version ) {

        if ( this.isValidGraphic( uniqueId , path , version ) ) {

            // Example: baseUrl "B/" and image "logo.png" give the url "B/logo.png", while
            // remotePath keeps "logo.png".
            final String fullPath = baseUrl + path;

            LocalFile graphic = new LocalFile();
            graphic.setUrl( fullPath );
            graphic.setRemotePath( path );
            // version must parse as a long; otherwise NumberFormatException is thrown, which is
            // outside the exceptions importFromFile catches.
            graphic.setVersion( Long.parseLong( version ) );
            graphic.setMimeType( "image/*" );

            graphicWriter.save( graphic );

            // A repeated id replaces the earlier graphic in the map, although both were saved.
            graphicsById.put( uniqueId , graphic );

        }

    }

    private boolean isValidGraphic( String uniqueId , String path , String version ) {

        return ! (AppUtils.isEmpty( uniqueId )
                || AppUtils.isEmpty( path )
                || AppUtils.isEmpty( version )
        );

    }

    private void parseSponsorBindings()
            throws XmlPullParserException , IOException {

        advanceToStartTag( "sponsorBindings" );
        parser.nextTag();
        // Like the graphics block, the loop ends at the first child that is not a sponsorBinding
        // start tag.
        while ( isStartTag( "sponsorBinding" ) )
            parseSponsorBinding();

        // if we get to this tag we are at the end of the sponsorBinding block
        skipToEndTag( "sponsorBindings" ); // go next after the outer tag
    }

    /**
     * A binding without id or graphicId is still walked through, so the parser stays aligned, but
     * it is never added to bindings; graphicsById.get yields null for a graphicId that named no
     * valid graphic.
     */
    private void parseSponsorBinding()
            throws XmlPullParserException , IOException {

        ////////////////////////////////////////////////////
        ////       parsing to retrieve binding's infos
        ////////////////////////////////////////////////////

        String id = parser.getAttributeValue( null , "id" );
        String place = parser.getAttributeValue( null, "sponsorPlaceId" );
        String graphicId = parser.getAttributeValue( null, "graphicId" );
        String target = parser.getAttributeValue( null , "target" );
        String targetParam = parser.getAttributeValue( null , "targetParam" );
        final boolean invalid = AppUtils.isEmpty( id )
                ||                          AppUtils.isEmpty( graphicId );

        Sponsor sponsor = new Sponsor();

        if ( ! invalid ) {

            sponsor.setId( id );

            if ( null != place ) { // has default place if any

                SponsorPlace plc;

                // An undeclared place id creates a new place from the id itself, split at its last
                // underscore.
                if ( placesById.containsKey( place ) )
                    plc = placesById.get( place );
                else {
                    // create a new one
                    plc = new SponsorPlace( place );
                    // Example: "home_top_banner" gives pageId "home_top" and werbeform "banner";
                    // for "banner" pageId stays unset and lastIndexOf returns -1, so werbeform is
                    // the whole id.
                    if ( place.contains( "_" ) ) {
                        plc.setPageId( place.substring( 0 , place.lastIndexOf( "_" ) ) );
                    }
                    plc.setWerbeform( place.substring( place.lastIndexOf( "_" ) + 1 ) );
                    placesById.put( place , plc ); // save
                }

                sponsor.setPlace( plc );

            }

            // set graphic
            sponsor.setGraphic( graphicsById.get( graphicId ) );

            // set other info
            sponsor.setTarget( target );
            sponsor.setTargetParam( targetParam );

        }

        ////////////////////////////////////////////////////
        ////       parsing sponsorBinding's includes
        ////////////////////////////////////////////////////

        // hop over <sponsorBinding> element to get to the first include
        parser.nextTag();
        // The nextTag call before this moves from the sponsorBinding start tag onto its first
        // child, where the include and exclude loops expect to start.
        parseIncludesAndExcludes( sponsor );

        ///////////////////////////////////////////////////////////////////////////////////
        /// Validation: either a place or includes must be given, not both
        ///////////////////////////////////////////////////////////////////////////////////
        final boolean isValid = ! invalid && ( (null != place)
                ^                           ! sponsor.getIncludes().isEmpty() );
        // Example: a place with no includes is kept; a place with two includes, or neither a place
        // nor includes, is rejected and logged; excludes do not count.
        if ( isValid ) {
            bindings.add( sponsor );
        } else {
            Log.w( "SponsorParser" , "invalid sponsor " + sponsor.getKey() + ", place-id xor includes is required. place-id:" + place + " includes size: " + sponsor.getIncludes().size() );
        }

        // should now be at the end of the sponsorBinding block
        skipToEndTag( "sponsorBinding" ); // Move to one after it
    }

    /**
     * All includes must come before any exclude, since each loop runs only while the current tag
     * matches; an include after an exclude is left for the caller's skipToEndTag. Each list is
     * persisted only when non-empty, but both are set on the binding.
     */
    private void parseIncludesAndExcludes( Sponsor binding )
            throws XmlPullParserException , IOException {

        RealmList<SponsorMultiBindingContent> incs = new RealmList<>();
        while ( isStartTag( "include" ) ) {
            SponsorMultiBindingContent inc = new SponsorMultiBindingContent();
            inc.setPagePathPattern( parser.getAttributeValue( null , "pagePathPattern" ) );
            inc.setWerbeform( parser.getAttributeValue( null , "werbeform" ) );

            incs.add( inc );
            skipToEndTag( "include" );
        }

        RealmList<SponsorMultiBindingContent> excs = new RealmList<>();
        while ( isStartTag( "exclude" ) ) {
            SponsorMultiBindingContent exc = new SponsorMultiBindingContent();
            exc.setPagePathPattern( parser.getAttributeValue( null , "pagePathPattern" ) );
            exc.setWerbeform( parser.getAttributeValue( null , "werbeform" ) );

            excs.add( exc );
            skipToEndTag( "exclude" );
        }
        if ( ! incs.isEmpty() )
            this.includeWriter.persist( incs );
        if ( ! excs.isEmpty() )
            this.includeWriter.persist( excs );

        binding.setIncludes( incs );
        binding.setExcludes( excs );

    }

    /**
     * Only the graphic writer's unconfirmed records are used; records with no local filename have
     * no file to remove, and a failed delete is logged without stopping the loop.
     */
    private void deleteStaleImages() {

        bindingWriter.getUnconfirmed();
        placeWriter.getUnconfirmed();
        configWriter.getUnconfirmedData();
        includeWriter.getUnconfirmed();
        Iterable<LocalFile> graphics = graphicWriter.getUnconfirmed();

        for ( LocalFile it : graphics ) {
            String filenameOnDisk = it.getLocalFilename();
            if ( null == filenameOnDisk ) {
                continue;
            }

            // Local filenames are resolved against AppUtils.getFilesPath().
            File img = new File( AppUtils.getFilesPath() , filenameOnDisk ) ;
            if ( ! img.delete() ) {
                Log.w( "SponsorParser" , img.getAbsolutePath() + " konnte nicht gelöscht werden." );
            }

        }

    }

}
