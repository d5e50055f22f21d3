// Stand-in for the image library's key of up to three classes, written from its caller RequestBuilder.
package app.core;

public class ClassTriple {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public ClassTriple() {
    }

    public ClassTriple(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassTriple)) {
            return false;
        }
        ClassTriple key = (ClassTriple) other;
        return this.first == key.first && this.second == key.second && this.third == key.third;
    }

    @Override
    public int hashCode() {
        // A null first or second class hashes as zero here, whereas the image library's key calls
        // their hashCode directly.
        int result = this.first != null ? this.first.hashCode() : 0;
        result = 31 * result + (this.second != null ? this.second.hashCode() : 0);
        return 31 * result + (this.third != null ? this.third.hashCode() : 0);
    }
}
