// In-memory stand-in for Realm's io.realm.RealmQuery: filters, groups, sorts and limits the
// stored objects of one class (or of a list or result) by scanning them in memory.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    final BaseRealm realm;
    final Class<E> clazz;
    final String className;
    final Table table;
    private final Supplier<List<Long>> base;
    /** Each group: a list of OR-ed clauses, each clause a list of AND-ed conditions. */
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();
    private long limit = -1;

    private static final class Group {
        final List<List<Predicate<Long>>> clauses = new ArrayList<>();
        boolean negateNext;
        boolean negated;

        Group() {
            clauses.add(new ArrayList<Predicate<Long>>());
        }

        boolean test(Long key) {
            boolean result = false;
            for (List<Predicate<Long>> clause : clauses) {
                boolean all = true;
                for (Predicate<Long> condition : clause) {
                    if (!condition.test(key)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    result = true;
                    break;
                }
            }
            return negated != result;
        }
    }

    private RealmQuery(BaseRealm realm, Class<E> clazz, String className, Table table, Supplier<List<Long>> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.className = className;
        this.table = table;
        this.base = base;
        groups.push(new Group());
    }

    static <E extends RealmModel> RealmQuery<E> createQuery(Realm realm, Class<E> clazz) {
        return new RealmQuery<>(realm, clazz, null, realm.getSchema().getTable(clazz), null);
    }

    static RealmQuery<DynamicRealmObject> createDynamicQuery(DynamicRealm realm, String className) {
        return new RealmQuery<>(realm, DynamicRealmObject.class, className, realm.getSchema().getTable(className), null);
    }

    /** A query over the given objects, in their order. */
    static <E> RealmQuery<E> createSubQuery(BaseRealm realm, Class<E> clazz, String className, Table table,
            Supplier<List<Long>> keys) {
        return new RealmQuery<>(realm, clazz, className, table, keys);
    }

    public boolean isValid() {
        return !realm.isClosed() && table.isValid();
    }

    // ---- field paths

    /** Column keys along a dotted field path, and the tables they belong to. */
    private final class FieldPath {
        final List<Table> tables = new ArrayList<>();
        final List<Long> columns = new ArrayList<>();
        /** Steps that follow a backlink: the step's table and column are the linking class's. */
        final java.util.Set<Integer> backlinks = new java.util.HashSet<>();

        FieldPath(String fieldName) {
            Table current = table;
            Class<?> currentClass = className == null ? clazz : null;
            for (String part : fieldName.split("\\.")) {
                long columnKey = Table.NO_MATCH;
                if (currentClass != null && realm instanceof Realm) {
                    @SuppressWarnings("unchecked")
                    ColumnInfo info = realm.getSchema().getColumnInfo((Class<? extends RealmModel>) currentClass);
                    ColumnInfo.ColumnDetails details = info.getColumnDetails(part);
                    if (details != null) {
                        columnKey = details.columnKey;
                    }
                    // a backlink (@LinkingObjects): continue in the linking class, from the rows whose link points here
                    if (details != null && details.columnType == RealmFieldType.LINKING_OBJECTS) {
                        Table source = ((Realm) realm).getSchema().getTable(details.linkedClassName);
                        backlinks.add(columns.size());
                        tables.add(source);
                        columns.add(source.getColumnKey(details.linkingFieldName));
                        current = source;
                        currentClass = realm.getConfiguration().getSchemaMediator().getClazz(details.linkedClassName);
                        continue;
                    }
                }
                if (columnKey == Table.NO_MATCH) {
                    columnKey = current.getColumnKey(part);
                }
                if (columnKey == Table.NO_MATCH) {
                    throw new IllegalArgumentException(String.format(Locale.US,
                            "Illegal Argument: 'Class_%s' has no property: '%s'", current.getClassName(), part));
                }
                tables.add(current);
                columns.add(columnKey);
                RealmFieldType type = current.getColumnType(columnKey);
                if (type == RealmFieldType.OBJECT || type == RealmFieldType.LIST) {
                    String target = current.getLinkTargetClassName(columnKey);
                    current = current.getLinkTarget(columnKey);
                    currentClass = null;
                    if (currentClass == null && realm instanceof Realm && className == null) {
                        try {
                            currentClass = realm.getConfiguration().getSchemaMediator().getClazz(target);
                        } catch (RuntimeException e) {
                            currentClass = null;
                        }
                    }
                }
            }
        }

        RealmFieldType leafType() {
            int last = columns.size() - 1;
            return tables.get(last).getColumnType(columns.get(last));
        }

        /** The values at the end of the path; a link list fans out to each linked object. */
        List<Object> values(long objectKey) {
            List<Object> current = new ArrayList<>();
            current.add(objectKey);
            for (int i = 0; i < columns.size(); i++) {
                Table t = tables.get(i);
                long column = columns.get(i);
                boolean last = i == columns.size() - 1;
                List<Object> next = new ArrayList<>();
                if (backlinks.contains(i)) {
                    for (Object key : current) {
                        for (Long source : t.getObjectKeys()) {
                            Object link = rawValue(t, column, source);
                            if (key != null && (key.equals(link) || (link instanceof List && ((List<?>) link).contains(key)))) {
                                next.add(source);
                            }
                        }
                    }
                    current = next;
                    continue;
                }
                for (Object key : current) {
                    if (key == null) {
                        if (last) {
                            next.add(null);
                        }
                        continue;
                    }
                    Object value = t.getUncheckedRow((Long) key).isValid() ? rawValue(t, column, (Long) key) : null;
                    if (!last && value instanceof List) {
                        next.addAll((List<?>) value);
                    } else {
                        next.add(value);
                    }
                }
                current = next;
            }
            return current;
        }
    }

    private static Object rawValue(Table table, long column, long objectKey) {
        io.realm.internal.UncheckedRow row = table.getUncheckedRow(objectKey);
        switch (table.getColumnType(column)) {
            case OBJECT:
                return row.isNullLink(column) ? null : row.getLink(column);
            case LIST:
            case STRING_LIST:
            case INTEGER_LIST:
            case BOOLEAN_LIST:
            case DOUBLE_LIST:
            case FLOAT_LIST:
            case DATE_LIST:
            case BINARY_LIST: {
                io.realm.internal.OsList list = row.getModelList(column);
                List<Object> values = new ArrayList<>();
                for (long i = 0; i < list.size(); i++) {
                    values.add(list.getValue(i));
                }
                return values;
            }
            default:
                if (row.isNull(column)) {
                    return null;
                }
                switch (table.getColumnType(column)) {
                    case INTEGER:
                        return row.getLong(column);
                    case BOOLEAN:
                        return row.getBoolean(column);
                    case FLOAT:
                        return row.getFloat(column);
                    case DOUBLE:
                        return row.getDouble(column);
                    case DATE:
                        return row.getDate(column);
                    case BINARY:
                        return row.getBinaryByteArray(column);
                    default:
                        return row.getString(column);
                }
        }
    }

    // ---- building conditions

    private RealmQuery<E> add(Predicate<Long> condition) {
        Group group = groups.peek();
        if (group.negateNext) {
            Predicate<Long> inner = condition;
            condition = key -> !inner.test(key);
            group.negateNext = false;
        }
        group.clauses.get(group.clauses.size() - 1).add(condition);
        return this;
    }

    private RealmQuery<E> anyValue(String fieldName, Predicate<Object> test) {
        realm.checkIfValid();
        FieldPath path = new FieldPath(fieldName);
        return add(key -> {
            for (Object value : path.values(key)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        });
    }

    static int compareValues(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        if (a instanceof String && b instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        throw new IllegalArgumentException("Cannot compare " + a + " with " + b);
    }

    private static boolean same(Object stored, Object value, Case casing) {
        if (stored == null || value == null) {
            return stored == value;
        }
        if (stored instanceof String && value instanceof String) {
            return casing == Case.INSENSITIVE ? ((String) stored).equalsIgnoreCase((String) value) : stored.equals(value);
        }
        if (stored instanceof byte[] && value instanceof byte[]) {
            return Arrays.equals((byte[]) stored, (byte[]) value);
        }
        if (stored instanceof Number && value instanceof Number || stored instanceof Date && value instanceof Date) {
            return compareValues(stored, value) == 0;
        }
        return Objects.equals(stored, value);
    }

    private RealmQuery<E> equal(String fieldName, Object value, Case casing) {
        return anyValue(fieldName, stored -> same(stored, value, casing));
    }

    private RealmQuery<E> notEqual(String fieldName, Object value, Case casing) {
        realm.checkIfValid();
        FieldPath path = new FieldPath(fieldName);
        return add(key -> {
            for (Object stored : path.values(key)) {
                if (same(stored, value, casing)) {
                    return false;
                }
            }
            return true;
        });
    }

    private RealmQuery<E> compare(String fieldName, Object value, Predicate<Integer> test) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null value required.");
        }
        return anyValue(fieldName, stored -> stored != null && test.test(compareValues(stored, value)));
    }

    public RealmQuery<E> beginGroup() {
        realm.checkIfValid();
        Group group = new Group();
        Group parent = groups.peek();
        group.negated = parent.negateNext;
        parent.negateNext = false;
        groups.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        realm.checkIfValid();
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Missing beginGroup()");
        }
        Group group = groups.pop();
        groups.peek().clauses.get(groups.peek().clauses.size() - 1).add(group::test);
        return this;
    }

    public RealmQuery<E> or() {
        realm.checkIfValid();
        groups.peek().clauses.add(new ArrayList<Predicate<Long>>());
        return this;
    }

    public RealmQuery<E> and() {
        realm.checkIfValid();
        return this;
    }

    public RealmQuery<E> not() {
        realm.checkIfValid();
        groups.peek().negateNext = true;
        return this;
    }

    public RealmQuery<E> alwaysFalse() {
        return add(key -> false);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return anyValue(fieldName, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return anyValue(fieldName, Objects::nonNull);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return anyValue(fieldName, RealmQuery::emptyValue);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        realm.checkIfValid();
        FieldPath path = new FieldPath(fieldName);
        return add(key -> {
            for (Object value : path.values(key)) {
                if (!emptyValue(value)) {
                    return true;
                }
            }
            return false;
        });
    }

    private static boolean emptyValue(Object value) {
        return value == null || value instanceof String && ((String) value).isEmpty()
                || value instanceof byte[] && ((byte[]) value).length == 0
                || value instanceof Collection && ((Collection<?>) value).isEmpty();
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return equal(fieldName, value, casing);
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, byte[] value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return inValues(fieldName, values, casing);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return inValues(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return inValues(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Date[] values) {
        return inValues(fieldName, values, Case.SENSITIVE);
    }

    private RealmQuery<E> inValues(String fieldName, Object[] values, Case casing) {
        if (values == null || values.length == 0) {
            return alwaysFalse();
        }
        return anyValue(fieldName, stored -> {
            for (Object value : values) {
                if (same(stored, value, casing)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return notEqual(fieldName, value, casing);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compare(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compare(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, value, c -> c <= 0);
    }

    private RealmQuery<E> between(String fieldName, Object from, Object to) {
        return anyValue(fieldName, stored -> stored != null && compareValues(stored, from) >= 0
                && compareValues(stored, to) <= 0);
    }

    private RealmQuery<E> text(String fieldName, String value, Case casing, TextTest test) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null value required.");
        }
        boolean sensitive = casing != Case.INSENSITIVE;
        String needle = sensitive ? value : value.toLowerCase(Locale.ROOT);
        return anyValue(fieldName, stored -> stored instanceof String
                && test.test(sensitive ? (String) stored : ((String) stored).toLowerCase(Locale.ROOT), needle));
    }

    private interface TextTest {
        boolean test(String stored, String value);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::contains);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::startsWith);
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::endsWith);
    }

    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    /** '*' matches any run of characters and '?' any one character. */
    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, (stored, pattern) -> stored.matches(wildcardRegex(pattern)));
    }

    private static String wildcardRegex(String pattern) {
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            if (c == '*') {
                regex.append(".*");
            } else if (c == '?') {
                regex.append('.');
            } else {
                regex.append(java.util.regex.Pattern.quote(String.valueOf(c)));
            }
        }
        return regex.toString();
    }

    // ---- sort, distinct, limit

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        realm.checkIfValid();
        if (fieldNames == null || sortOrders == null || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (String fieldName : fieldNames) {
            new FieldPath(fieldName);
        }
        sortFields.addAll(Arrays.asList(fieldNames));
        this.sortOrders.addAll(Arrays.asList(sortOrders));
        return this;
    }

    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        realm.checkIfValid();
        distinctFields.add(fieldName);
        if (remainingFieldNames != null) {
            distinctFields.addAll(Arrays.asList(remainingFieldNames));
        }
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        realm.checkIfValid();
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    private RealmQuery<E> copy() {
        RealmQuery<E> copy = new RealmQuery<>(realm, clazz, className, table, base);
        copy.groups.clear();
        Deque<Group> reversed = new ArrayDeque<>();
        for (Group group : groups) {
            reversed.push(group);
        }
        for (Group group : reversed) {
            Group c = new Group();
            c.clauses.clear();
            for (List<Predicate<Long>> clause : group.clauses) {
                c.clauses.add(new ArrayList<>(clause));
            }
            c.negated = group.negated;
            c.negateNext = group.negateNext;
            copy.groups.push(c);
        }
        copy.sortFields.addAll(sortFields);
        copy.sortOrders.addAll(sortOrders);
        copy.distinctFields.addAll(distinctFields);
        copy.limit = limit;
        return copy;
    }

    /** A copy of this query with the sort of the results applied (for RealmResults.sort). */
    RealmQuery<E> sortedCopy(String[] fieldNames, Sort[] orders) {
        RealmQuery<E> copy = copy();
        copy.sortFields.clear();
        copy.sortOrders.clear();
        return copy.sort(fieldNames, orders);
    }

    // ---- running

    /** The keys of the matching objects, sorted, distinct and limited. */
    List<Long> run() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        Group root = groups.peek();
        List<Long> keys = new ArrayList<>();
        for (Long key : base != null ? base.get() : table.getObjectKeys()) {
            if (root.test(key)) {
                keys.add(key);
            }
        }
        if (!sortFields.isEmpty()) {
            List<FieldPath> paths = new ArrayList<>();
            for (String fieldName : sortFields) {
                paths.add(new FieldPath(fieldName));
            }
            Comparator<Long> comparator = (a, b) -> {
                for (int i = 0; i < paths.size(); i++) {
                    Object va = first(paths.get(i).values(a));
                    Object vb = first(paths.get(i).values(b));
                    int c = va == null ? (vb == null ? 0 : -1) : vb == null ? 1 : compareValues(va, vb);
                    if (c != 0) {
                        return sortOrders.get(i) == Sort.ASCENDING ? c : -c;
                    }
                }
                return 0;
            };
            keys.sort(comparator);
        }
        if (!distinctFields.isEmpty()) {
            List<FieldPath> paths = new ArrayList<>();
            for (String fieldName : distinctFields) {
                paths.add(new FieldPath(fieldName));
            }
            Set<List<Object>> seen = new HashSet<>();
            List<Long> distinct = new ArrayList<>();
            for (Long key : keys) {
                List<Object> tuple = new ArrayList<>();
                for (FieldPath path : paths) {
                    tuple.add(first(path.values(key)));
                }
                if (seen.add(tuple)) {
                    distinct.add(key);
                }
            }
            keys = distinct;
        }
        if (limit >= 0 && keys.size() > limit) {
            keys = new ArrayList<>(keys.subList(0, (int) limit));
        }
        return keys;
    }

    private static Object first(List<Object> values) {
        return values.isEmpty() ? null : values.get(0);
    }

    @SuppressWarnings("unchecked")
    E get(long objectKey) {
        if (className != null) {
            return (E) new DynamicRealmObject(realm, table.getUncheckedRow(objectKey));
        }
        return (E) realm.get((Class<? extends RealmModel>) clazz, objectKey, false, Collections.<String>emptyList());
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(copy());
    }

    /** Runs at once; listeners added to the results hear of the load on the next looper turn. */
    public RealmResults<E> findAllAsync() {
        realm.checkIfValid();
        return new RealmResults<>(copy(), true);
    }

    public E findFirst() {
        realm.checkIfValid();
        List<Long> keys = run();
        return keys.isEmpty() ? null : get(keys.get(0));
    }

    public long count() {
        realm.checkIfValid();
        return run().size();
    }

    private List<Object> fieldValues(String fieldName) {
        FieldPath path = new FieldPath(fieldName);
        List<Object> values = new ArrayList<>();
        for (Long key : run()) {
            for (Object value : path.values(key)) {
                if (value != null) {
                    values.add(value);
                }
            }
        }
        return values;
    }

    public Number max(String fieldName) {
        realm.checkIfValid();
        Object max = null;
        for (Object value : fieldValues(fieldName)) {
            if (max == null || compareValues(value, max) > 0) {
                max = value;
            }
        }
        return (Number) max;
    }

    public Number min(String fieldName) {
        realm.checkIfValid();
        Object min = null;
        for (Object value : fieldValues(fieldName)) {
            if (min == null || compareValues(value, min) < 0) {
                min = value;
            }
        }
        return (Number) min;
    }

    public Number sum(String fieldName) {
        realm.checkIfValid();
        RealmFieldType type = new FieldPath(fieldName).leafType();
        double doubleSum = 0;
        long longSum = 0;
        for (Object value : fieldValues(fieldName)) {
            doubleSum += ((Number) value).doubleValue();
            longSum += ((Number) value).longValue();
        }
        return type == RealmFieldType.INTEGER ? (Number) longSum : (Number) doubleSum;
    }

    public Realm getRealm() {
        if (!(realm instanceof Realm)) {
            throw new IllegalStateException("This method is only available for typed Realms");
        }
        return (Realm) realm;
    }
}
