/*
 * Wraps a Koin ParametersHolder unchanged, giving the definitions one named type to receive it
 * through.
 */
package params;

import org.koin.core.parameter.ParametersHolder;

/** The parameters handed to a Koin definition (ParametersHolder), under the definitions' name. */
public final class InstanceParams {
    public final ParametersHolder parameters;

    public InstanceParams(ParametersHolder parameters) {
        this.parameters = parameters;
    }
}
