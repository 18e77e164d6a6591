/*
 * Declares the package-private XML name constant that SanModuleConstants inherits.
 */
package data.sys.san;

interface SanXmlConstants {

    static final String XML_SAN = "xml_san";

}
