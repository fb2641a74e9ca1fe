/*
 * Writes a one-product XML file and imports it with ProductParser.readAllProductsFromFile inside a
 * Realm write transaction. It then reads the product back by its id and lists its properties as
 * name=value strings in stored order. Each property joined without a separator gives "Length12",
 * yet both must come back as separate entries.
 */
package app.product.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.entity.EntityProperty;
import app.product.Product;
import de.elmenex.messeapp.core.AppHolder;
import io.realm.Realm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The update's product import stores each property of a product, also two whose name and value
 * join to the same text ("Length" 12 and "Length1" 2).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductPropertiesImportTest {
    @Test
    public void propertiesJoiningToTheSameTextAreBothStored() throws Exception {
        File xml = File.createTempFile("products", ".xml");
        Files.write(xml.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<products>\n"
                + "  <product id=\"p1\" name=\"Hose\" orderkey=\"h1\">\n"
                + "    <properties>\n"
                + "      <property name=\"Length\" value=\"12\"/>\n"
                + "      <property name=\"Length1\" value=\"2\"/>\n"
                + "    </properties>\n"
                + "  </product>\n</products>\n").getBytes(StandardCharsets.UTF_8));

        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            // A lambda cannot assign a local, so a one-element array carries the parser's return
            // value out.
            boolean[] imported = {false};
            // The parser writes through the Realm it is given, so it runs inside
            // executeTransaction, which cancels the transaction if the lambda throws.
            realm.executeTransaction(r -> imported[0] = ProductParser.readAllProductsFromFile(xml.getPath(), r));
            assertTrue("the import finished", imported[0]);

            // findFirst returns null when no product has realmId "p1", so a failed import ends in
            // a NullPointerException.
            Product product = realm.where(Product.class).equalTo("realmId", "p1").findFirst();
            List<String> properties = new ArrayList<>();
            for (EntityProperty property : product.getProperties()) {
                properties.add(property.getName() + "=" + property.getValue());
            }
            // List equality checks order too, so both properties must be stored and come back in
            // file order.
            assertEquals(List.of("Length=12", "Length1=2"), properties);
        }
    }
}
