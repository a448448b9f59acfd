/*
 * Value key that pairs a type with a qualifier class, using NoQualifier when there is none.
 * Equality requires the exact same class plus equal type and qualifier. hashCode combines the same
 * two fields, so the key is consistent in hash maps. toString prints only the type name when
 * unqualified, and otherwise "@" with the qualifier name followed by the type name.
 */
package unnamed;

public final class QualifiedType {
    public final Class qualifier;
    public final Class type;

    public QualifiedType(final Class qualifier, final Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    // A type without qualifier; NoQualifier marks the missing qualifier.
    public static QualifiedType forType(final Class type) {
        return new QualifiedType((Class)NoQualifier.class, type);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // This is an exact class match, not an instanceof test.
        if (o == null || QualifiedType.class != o.getClass()) {
            return false;
        }
        final QualifiedType qualifiedType = (QualifiedType) o;
        return this.type.equals(qualifiedType.type) && this.qualifier.equals(qualifiedType.qualifier);
    }

    @Override
    public final int hashCode() {
        // The result is the type hash times 31 plus the qualifier hash, and overflow simply wraps.
        return this.qualifier.hashCode() + this.type.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final Class type = this.type;
        final Class qualifier = this.qualifier;
        if (qualifier == NoQualifier.class) {
            return type.getName();
        }
        return "@" + qualifier.getName() + " " + type.getName();
    }
}
