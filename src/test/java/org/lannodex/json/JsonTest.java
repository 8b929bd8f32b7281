/*
 * JUnit tests for the Json facade and the JsonObject and JsonArray elements it creates. They cover
 * building and reading values, writing and parsing JSON text, telling element kinds apart,
 * creating elements through a replaceable factory, and Java serialization. The factory given to
 * Json.setFactory governs later Json calls, so the factory test puts a DefaultFactory back
 * afterwards to keep the other tests independent of it.
 */
package org.lannodex.json;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.lannodex.json.impl.DefaultFactory;

public class JsonTest {

	@Test
	public void objectIsBuiltAndReadBack() {
		// A StringBuilder is no JSON type, so the assertSame below shows that any object is stored
		// and returned as the same reference rather than converted.
		Object when = new StringBuilder("now");
		JsonObject inner = Json.createJsonObject().set("k", "v");
		JsonArray tags = Json.createJsonArray().push("x");
		JsonObject object = Json.createJsonObject().set("name", "Ann").set("age", 30).set("ok", true).set("when", when)
				.set("inner", inner).set("tags", tags);
		assertEquals("Ann", object.getString("name"));
		assertEquals(30, object.getNumber("age").doubleValue(), 0);
		assertTrue(object.getBoolean("ok"));
		assertSame(when, object.get("when"));
		assertSame(inner, object.getJsonObject("inner"));
		assertSame(tags, object.getJsonArray("tags"));
		assertTrue(object.hasKey("name"));
		assertFalse(object.hasKey("missing"));
		// Keys come back in insertion order, name first and tags last.
		assertEquals(Arrays.asList("name", "age", "ok", "when", "inner", "tags"), new ArrayList<String>(object.getKeys()));
		assertEquals(6, object.getLenght());
		// Several keys can be removed in one call, and the keys left keep their relative order.
		object.remove("name", "age");
		assertEquals(Arrays.asList("ok", "when", "inner", "tags"), new ArrayList<String>(object.getKeys()));
		// clear returns the object itself, so its length can be read in the same chain.
		assertEquals(0, object.clear().getLenght());
	}

	@Test
	public void arrayIsBuiltAndReadBack() {
		Object when = new StringBuilder("now");
		JsonObject inner = Json.createJsonObject();
		JsonArray nested = Json.createJsonArray();
		JsonArray array = Json.createJsonArray().push("a").push(2).push(true).push(when).push(inner).push(nested);
		assertEquals("a", array.getString(0));
		assertEquals(2, array.getNumber(1).doubleValue(), 0);
		assertTrue(array.getBoolean(2));
		assertSame(when, array.get(3));
		assertSame(inner, array.getJsonObject(4));
		assertSame(nested, array.getJsonaArray(5));
		// Each insert at index 0 shifts earlier items right, so the last one inserted (nested)
		// ends at 0 and the six pushed items move to 6 through 11.
		array.insert(0, "z").insert(0, 9).insert(0, false).insert(0, when).insert(0, inner).insert(0, nested);
		assertEquals(0, array.getIndex(nested));
		assertEquals(1, array.getIndex(inner));
		assertSame(when, array.get(2));
		// The inserted false is found at 3, not the pushed true at 8, because getIndex matches by
		// value.
		assertEquals(3, array.getIndex(false));
		assertEquals(4, array.getIndex(9));
		assertEquals(5, array.getIndex("z"));
		assertEquals(-1, array.getIndex("missing"));
		// Six pushes plus six inserts give 12 items.
		assertEquals(12, array.getLenght());
		assertEquals(11, array.remove(0).getLenght());
		assertEquals(0, array.clear().getLenght());
	}

	@Test
	public void removeTakesIndexesOfArrayAsItStood() {
		JsonArray array = Json.createJsonArray().push("a").push("b").push("c").push("d").push("e");
		// Indexes refer to the array as it stood before any removal and need not be sorted:
		// dropping 0, 3 and 1 from a..e removes a, d and b, leaving c and e.
		int[] indexs = { 0, 3, 1 };
		array.remove(indexs);
		assertEquals("[\"c\",\"e\"]", array.toJsonString());
		// The caller's index array is left as it was, in its original order.
		assertArrayEquals(new int[] { 0, 3, 1 }, indexs);
	}

	@Test
	public void writesJsonText() {
		JsonObject object = Json.createJsonObject().set("say", "a \"b\"\nc").set("age", 30).set("none", (Object) null).set("list",
				Json.createJsonArray().push(1).push(false).push("x").push((Object) null).push(Json.createJsonObject().set("k", true)));
		// Quotes and the newline inside a string are escaped, null values are written as null, and
		// no whitespace is added.
		String expected = "{\"say\":\"a \\\"b\\\"\\nc\",\"age\":30,\"none\":null,\"list\":[1,false,\"x\",null,{\"k\":true}]}";
		assertEquals(expected, object.toJsonString());
		// toString yields the same text as toJsonString.
		assertEquals(expected, object.toString());
		// Empty containers are written as [] and {}.
		assertEquals("[[],{}]", Json.createJsonArray().push(Json.createJsonArray()).push(Json.createJsonObject()).toString());
	}

	@Test
	public void readsNestedJsonText() {
		JsonObject object = (JsonObject) Json
				.parse("{\"name\":\"Ann\",\"age\":30,\"ok\":true,\"tags\":[1,{\"k\":\"v\"},[2]],\"inner\":{\"list\":[\"x\"]}}");
		assertEquals("Ann", object.getString("name"));
		assertEquals(30, object.getNumber("age").doubleValue(), 0);
		assertTrue(object.getBoolean("ok"));
		JsonArray tags = object.getJsonArray("tags");
		assertEquals(1, tags.getNumber(0).intValue());
		assertEquals("v", tags.getJsonObject(1).getString("k"));
		assertEquals(2, tags.getJsonaArray(2).getNumber(0).intValue());
		assertEquals("x", object.getJsonObject("inner").getJsonArray("list").getString(0));
		JsonArray array = (JsonArray) Json.parse("[{\"a\":[true]},[[]]]");
		assertTrue(array.getJsonObject(0).getJsonArray("a").getBoolean(0));
		assertEquals(0, array.getJsonaArray(1).getJsonaArray(0).getLenght());
		String text = "[1,2.5,true,null,{\"n\":false},{\"z\":null}]";
		// Surrounding whitespace is accepted, and writing the parsed element gives back the
		// compact input exactly, decimals and nulls included.
		assertEquals(text, Json.parse(" " + text + "\n").toJsonString());
	}

	@Test
	public void readsNullOrThrowsForTextThatIsNoObjectOrArray() {
		// A top-level number yields null rather than an element, while malformed text surfaces as
		// the org.json JSONException.
		assertNull(Json.parse("42"));
		assertThrows(org.json.JSONException.class, () -> Json.parse("{\"a\":}"));
	}

	@Test
	public void tellsKind() {
		JsonElement object = Json.createJsonObject();
		JsonElement array = Json.createJsonArray();
		assertTrue(object.isJsonObject());
		assertFalse(object.isJsonArray());
		assertTrue(array.isJsonArray());
		assertFalse(array.isJsonObject());
	}

	/**
	 * Counts each creation and parse call before delegating to DefaultFactory, so a test can see
	 * which factory Json used.
	 */
	private static class CountingFactory extends DefaultFactory {
		int objects, arrays, parses;

		@Override
		public JsonObject createJsonObject() {
			objects++;
			return super.createJsonObject();
		}

		@Override
		public JsonArray createJsonArray() {
			arrays++;
			return super.createJsonArray();
		}

		@Override
		public JsonElement parse(String jsonString) {
			parses++;
			return super.parse(jsonString);
		}
	}

	@Test
	public void callersFactoryMakesEveryElement() {
		CountingFactory factory = new CountingFactory();
		Json.setFactory(factory);
		try {
			Json.createJsonObject();
			Json.createJsonArray();
			Json.parse("{\"a\":[{}]}");
			assertEquals(1, factory.parses);
			// The parse of {"a":[{}]} creates the outer and inner objects and one array; with the
			// direct create calls that makes 3 objects and 2 arrays, so the parser builds its
			// elements through the installed factory.
			assertEquals(3, factory.objects);
			assertEquals(2, factory.arrays);
		} finally {
			// Restoring in finally keeps the counting factory out of later tests even when an
			// assertion fails.
			Json.setFactory(new DefaultFactory());
		}
	}

	@Test
	public void serializesElement() throws Exception {
		JsonObject object = Json.createJsonObject().set("a", 1).set("list", Json.createJsonArray().push("x").push(Json.createJsonObject()));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(object);
		}
		// Round trip through Java serialization; the copy is compared by its JSON text.
		JsonElement read = (JsonElement) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(object.toJsonString(), read.toJsonString());
	}
}
