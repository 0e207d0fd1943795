package unnamed

import java.io.ByteArrayInputStream
import java.io.StringWriter
import java.net.URL
import java.util.LinkedHashMap
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import kotlin.Pair
import kotlinx.coroutines.withContext
import org.w3c.dom.Element

/**
 * Client for the XML `config-auth` login exchange. Each round posts one XML
 * request and receives either another login form (answered with the
 * collected fields) or the authentication result, which on success carries
 * the `webvpn` session cookie.
 */
class VpnAuthClient(
    val host: String,
    val port: Int,
    val sslSocketFactory: SSLSocketFactory?,
    val trustAll: Boolean
) {
    /**
     * Keyed by cookie name in insertion order and sent on every request. A later Set-Cookie with
     * the same name replaces the value.
     */
    val cookies = LinkedHashMap<String, String>()
    /**
     * These flags live on the instance, not the round. After a username field has been filled
     * once, any later username field in this or a later login goes to the prompter.
     */
    var usernameFilled = false
    var passwordFilled = false

    suspend fun login(credentials: Credentials, prompter: FieldPrompter): LoginResult {
        var path = "/"
        var body: String = """
        <?xml version="1.0" encoding="UTF-8"?>
        <config-auth client="vpn" type="init">
          <version who="vpn">4.10.05111</version>
          <device-id>android</device-id>
          <group-access>https://$host</group-access>
        </config-auth>
    """.trimIndent()
        // The opaque blob the server wants echoed back on the next reply.
        var opaqueXml: String? = null

        // Each round is one POST, so a login makes at most 8 requests.
        repeat(8) { // give up after 8 forms
            // The POST (LoginPostRequest mode 0) does blocking network I/O, so it runs inside
            // withContext(Dispatchers.IO) rather than on the caller's context.
            val response = withContext(kotlinx.coroutines.Dispatchers.IO, LoginPostRequest(this, path, body, null) as suspend kotlinx.coroutines.CoroutineScope.() -> String)
            val document = try {
                val factory = DocumentBuilderFactory.newInstance()
                factory.isNamespaceAware = false // match on plain element names
                // Refuse DTDs so a response cannot pull in external entities.
                try {
                    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
                } catch (_: ParserConfigurationException) {
                }
                val builder = factory.newDocumentBuilder()
                builder.parse(ByteArrayInputStream(response.toByteArray(Charsets.UTF_8)))
            } catch (e: Exception) {
                throw LoginException("malformed server response: ${e.message}")
            }
            val root = document.documentElement
            val auth = root.firstElementByTag("auth")

            // A missing <auth>, or an id other than success or failure, falls through to form
            // handling.
            when (auth?.getAttribute("id")) {
                "success" -> {
                    // The cookie must already have been stored by post. A success reply without a
                    // webvpn cookie still fails the login.
                    val cookie = cookies["webvpn"]
                        ?: throw LoginException("server returned no session cookie")
                    return LoginResult(cookie)
                }
                "failure" -> {
                    // A missing <message> gives the default text. A present but empty one gives an
                    // empty message.
                    val message =
                        auth!!.firstElementByTag("message")?.textContent?.trim() ?: "authentication failed"
                    throw LoginException(message)
                }
            }

            // Otherwise the server sent another form, inside <auth> or at
            // the document root.
            val form = auth?.firstElementByTag("form") ?: root.firstElementByTag("form")
                ?: throw LoginException("unexpected authentication response")
            val newPath = form.getAttribute("action")
            // The first request goes to "/". A blank action keeps the previous path.
            path = if (newPath.isBlank()) path else newPath

            // Copy the form's <opaque> element, if any, into the reply.
            opaqueXml = root.firstElementByTag("opaque")?.let { element ->
                val out = StringWriter()
                TransformerFactory.newInstance().newTransformer().apply {
                    // The XML declaration is left out so the fragment can be embedded inside
                    // <config-auth> as is.
                    setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes")
                }.transform(DOMSource(element), StreamResult(out))
                out.toString()
            }

            val fields = collectFormFields(form, credentials, prompter)

            body = buildString {
                append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                append("<config-auth client=\"vpn\" type=\"auth-reply\">\n")
                append("  <version who=\"vpn\">4.10.05111</version>\n")
                append("  <device-id>android</device-id>\n")
                // This is inserted raw, unescaped, because it is already serialized XML.
                if (opaqueXml != null) append("  $opaqueXml\n")
                fields.groupName?.let {
                    append("  <group-select>${escapeXml(it)}</group-select>\n")
                }
                append("  <auth>\n")
                for (value in fields.values) {
                    // The field name becomes the element name unescaped, so only
                    // FIELD_NAME_PATTERN in collectFormFields keeps it well formed. Values are
                    // escaped.
                    append("    <${value.first}>${escapeXml(value.second)}</${value.first}>\n")
                }
                append("  </auth>\n</config-auth>")
            }
        }
        throw LoginException("the login did not finish after 8 forms")
    }

    /**
     * POST an XML body to the server and return the response body, keeping
     * any cookies the response sets.
     */
    private fun post(path: String, body: String): String {
        val connection = URL("https://$host:$port$path")
            .openConnection() as HttpsURLConnection
        try {
            sslSocketFactory?.let { connection.sslSocketFactory = it }
            connection.requestMethod = "POST"
            connection.doOutput = true
            if (cookies.isNotEmpty()) {
                connection.setRequestProperty("Cookie", cookies.entries.joinToString("; ") { "${it.key}=${it.value}" })
            }

            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }

            // Cookies are taken from the headers before the body is read, so they are kept even if
            // reading inputStream throws.
            storeCookies(connection)

            return connection.inputStream.bufferedReader(Charsets.UTF_8).readText()
        } finally {
            // This runs on success and failure alike, so every round gets a fresh connection.
            connection.disconnect()
        }
    }

    /** Keep the cookies a response sets; a cookie set to an empty value is dropped. */
    fun storeCookies(connection: HttpsURLConnection) {
        connection.headerFields["Set-Cookie"]?.forEach { header ->
            val pair = header.substringBefore(';') // name=value; attributes...
            val name = pair.substringBefore('=').trim()
            // The split is at the first '='. "a=b=c; Path=/" stores a → "b=c", and "a; Path=/" has
            // no '=', so it removes a.
            val value = pair.substringAfter('=', "").trim()
            if (name.isEmpty()) return@forEach
            if (value.isEmpty()) cookies.remove(name) else cookies[name] = value
        }
    }

    /**
     * Map a login form's fields to values: the first username-like field
     * gets the user name, the first password-like field the password, and
     * every other field is asked for through [prompter]. The first option of
     * a group select list is sent back as the chosen group.
     */
    suspend fun collectFormFields(
        form: Element,
        credentials: Credentials,
        prompter: FieldPrompter
    ): FormReply {
        val values = mutableListOf<Pair<String, String>>()
        val inputs = form.getElementsByTagName("input")
        for (index in 0 until inputs.length) {
            val element = inputs.item(index) as Element
            val name = element.getAttribute("name")
            if (name.isBlank()) continue
            // An unmatched name fails the whole login instead of skipping the field.
            if (!FIELD_NAME_PATTERN.pattern.matcher(name).matches()) {
                throw LoginException("unexpected form field \"$name\"")
            }

            val type = element.getAttribute("type").lowercase()
            val label = element.getAttribute("label").ifBlank { name }

            // Order matters: username is tried before password. Any text-type input counts as the
            // username, so a second text field goes to the prompter.
            values += when {
                !usernameFilled && (name.equals("username", ignoreCase = true) || type == "text") -> {
                    usernameFilled = true
                    Pair(name, credentials.username)
                }
                !passwordFilled && (name.equals("password", ignoreCase = true) || type == "password") -> {
                    passwordFilled = true
                    Pair(name, credentials.password)
                }
                else -> Pair(name, prompter.prompt(label, type == "password" || type == "hidden"))
            }
        }

        var groupName: String? = null
        val selects = form.getElementsByTagName("select")
        for (index in 0 until selects.length) {
            val element = selects.item(index) as Element
            val name = element.getAttribute("name")
            // The last select whose name contains "group" wins. A select with no <option> sets
            // groupName back to null, and a missing value attribute gives "".
            if (name.contains("group", ignoreCase = true)) {
                groupName = element.firstElementByTag("option")?.getAttribute("value")
            }
        }

        return FormReply(values, groupName)
    }

    companion object {
        /** Allowed form field names; each name is written back as an element name. */
        @JvmField
        val FIELD_NAME_PATTERN = TextPattern(1.toByte())

        /** XML-escape text written into a request body. */
        @JvmStatic
        fun escapeXml(text: String): String =
            text.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;")

        /** First descendant element with the given tag name, or null. */
        @JvmStatic
        fun Element.firstElementByTag(name: String): Element? {
            val nodes = getElementsByTagName(name)
            // getElementsByTagName matches descendants at any depth in document order, so this is
            // the first match anywhere below the element.
            return if (nodes.length > 0) nodes.item(0) as Element else null
        }
    }
}
