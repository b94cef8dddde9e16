/*
 * Models an auth step as an abstract base class. EnterMobile is a stateless singleton step with
 * value-style equality.
 */
package app.ui.auth;

public abstract class AuthStep {

    public static final class EnterMobile extends AuthStep {

        public static final EnterMobile INSTANCE = new EnterMobile();

        private EnterMobile() {
            super(0);
        }

        @Override
        public boolean equals(Object other) {
            // Any EnterMobile instance compares equal, which agrees with the fixed hash code
            // below.
            return this == other || other instanceof EnterMobile;
        }

        @Override
        public int hashCode() {
            return 1453112415;
        }

        @Override
        public String toString() {
            return "EnterMobile";
        }
    }

    /**
     * The int argument is ignored; the constructor only delegates to the private no-argument
     * constructor.
     */
    public AuthStep(int marker) {
        this();
    }

    private AuthStep() {
    }
}
