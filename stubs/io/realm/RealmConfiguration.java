// In-memory stand-in for Realm's io.realm.RealmConfiguration: names a Realm (its path is only a
// key, no file is written) and its schema, version and migration.
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.modules.CompositeMediator;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File realmDirectory;
    private final String realmFileName;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final List<Object> modules;
    private RealmProxyMediator schemaMediator;

    private RealmConfiguration(Builder builder) {
        this.realmDirectory = builder.directory;
        this.realmFileName = builder.fileName;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.modules = builder.modules;
    }

    public String getPath() {
        // Absolute rather than canonical as in Realm, so two spellings of one file, through .. or
        // a symlink, give different keys here.
        return new File(realmDirectory, realmFileName).getAbsolutePath();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    /** The generated mediator of each module: io.realm.<ModuleSimpleName>Mediator. */
    synchronized RealmProxyMediator getSchemaMediator() {
        if (schemaMediator == null) {
            List<RealmProxyMediator> mediators = new ArrayList<>();
            for (Object module : modules) {
                mediators.add(getModuleMediator(module.getClass().getSimpleName()));
            }
            schemaMediator = mediators.size() == 1 ? mediators.get(0)
                    : new CompositeMediator(mediators.toArray(new RealmProxyMediator[0]));
        }
        return schemaMediator;
    }

    private static RealmProxyMediator getModuleMediator(String moduleSimpleName) {
        String mediatorName = "io.realm." + moduleSimpleName + "Mediator";
        try {
            Constructor<?> constructor = Class.forName(mediatorName).getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmProxyMediator) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not find " + mediatorName, e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RealmConfiguration)) {
            return false;
        }
        RealmConfiguration that = (RealmConfiguration) o;
        return getPath().equals(that.getPath()) && schemaVersion == that.schemaVersion
                && moduleClasses().equals(that.moduleClasses());
    }

    private List<Class<?>> moduleClasses() {
        List<Class<?>> classes = new ArrayList<>();
        for (Object module : modules) {
            classes.add(module.getClass());
        }
        return classes;
    }

    @Override
    public int hashCode() {
        return getPath().hashCode() * 31 + Long.hashCode(schemaVersion);
    }

    @Override
    public String toString() {
        return "realmDirectory: " + realmDirectory + "\nrealmFileName : " + realmFileName
                + "\nschemaVersion: " + schemaVersion + "\nmodules: " + modules;
    }

    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private final List<Object> modules = new ArrayList<>();

        public Builder() {
            android.content.Context context = Realm.getApplicationContext();
            // Without Realm.init this stub falls back to a relative "realm" directory; Realm's
            // builder throws IllegalStateException instead.
            directory = context != null ? context.getFilesDir() : new File("realm");
        }

        public Builder directory(File directory) {
            if (directory == null) {
                throw new IllegalArgumentException("Non-null 'dir' required.");
            }
            if (directory.isFile()) {
                throw new IllegalArgumentException("'dir' is a file, not a directory: " + directory.getAbsolutePath() + ".");
            }
            // The directory is neither created nor checked for write access here, unlike Realm's
            // builder, which throws IllegalArgumentException when it cannot create it or write to
            // it.
            this.directory = directory;
            return this;
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        /** Writes are allowed on any thread here; kept for the callers. */
        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            addModule(baseModule);
            if (additionalModules != null) {
                for (Object module : additionalModules) {
                    addModule(module);
                }
            }
            return this;
        }

        private void addModule(Object module) {
            if (module == null) {
                return;
            }
            if (!module.getClass().isAnnotationPresent(RealmModule.class)) {
                throw new IllegalArgumentException(module.getClass().getCanonicalName()
                        + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
            modules.add(module);
        }

        public RealmConfiguration build() {
            if (modules.isEmpty()) {
                Object defaultModule = Realm.getDefaultModule();
                if (defaultModule != null) {
                    modules.add(defaultModule);
                }
            }
            return new RealmConfiguration(this);
        }
    }
}
